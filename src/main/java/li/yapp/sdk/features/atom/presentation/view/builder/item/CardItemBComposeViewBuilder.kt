/*
 * Connects the builder map to the CardItemB composable. Content narrows the incoming ViewBlueprint
 * to CardItemBViewBlueprint and forwards it with the caller's modifier and atomInterface
 * unchanged. Because any other type throws, the map must bind only CardItemBViewBlueprint to this
 * builder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders a CardItemBViewBlueprint through the CardItemB composable. */
class CardItemBComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A failed safe cast yields null, and the elvis turns that null into
        // InvalidParameterException.
        val cardItemBViewBlueprint = blueprint as? CardItemBViewBlueprint
            ?: throw InvalidParameterException("CardItemBComposeViewBuilder only supports CardItemBViewBlueprint.")
        CardItemB(modifier = modifier, blueprint = cardItemBViewBlueprint, atomInterface = atomInterface)
    }
}
