/*
 * Connects the builder map to the CardItemC composable. Content takes any ViewBlueprint, keeps
 * only CardItemCViewBlueprint and passes it on with the same modifier and atomInterface. Any other
 * type throws, so this builder must be bound to CardItemCViewBlueprint alone.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders a CardItemCViewBlueprint through the CardItemC composable. */
class CardItemCComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A wrong type fails here, before CardItemC is called at all.
        val cardItemCViewBlueprint = blueprint as? CardItemCViewBlueprint
            ?: throw InvalidParameterException("CardItemCComposeViewBuilder only supports CardItemCViewBlueprint.")
        CardItemC(modifier = modifier, blueprint = cardItemCViewBlueprint, atomInterface = atomInterface)
    }
}
