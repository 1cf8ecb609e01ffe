/*
 * Connects the builder map to the CardItemA composable. Content accepts any ViewBlueprint but
 * works only on CardItemAViewBlueprint, so the map must route only that class here. The modifier
 * and atomInterface are forwarded untouched, which leaves layout and event handling to CardItemA.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders a CardItemAViewBlueprint through the CardItemA composable. */
class CardItemAComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Every other type becomes InvalidParameterException, so a wrong binding fails at once
        // instead of drawing nothing.
        val cardItemAViewBlueprint = blueprint as? CardItemAViewBlueprint
            ?: throw InvalidParameterException("CardItemAComposeViewBuilder only supports CardItemAViewBlueprint.")
        CardItemA(modifier = modifier, blueprint = cardItemAViewBlueprint, atomInterface = atomInterface)
    }
}
