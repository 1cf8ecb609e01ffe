/*
 * Connects the builder map to the TextItemA composable. Content narrows the ViewBlueprint to
 * TextItemAViewBlueprint and passes it on with the caller's modifier and atomInterface unchanged.
 * Every other type throws, so only TextItemAViewBlueprint may be bound to this builder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.TextItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders a TextItemAViewBlueprint through the TextItemA composable. */
class TextItemAComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // The safe cast plus elvis turns a mismatched blueprint into InvalidParameterException.
        val textItemAViewBlueprint = blueprint as? TextItemAViewBlueprint
            ?: throw InvalidParameterException("TextItemAComposeViewBuilder only supports TextItemAViewBlueprint.")
        TextItemA(modifier = modifier, blueprint = textItemAViewBlueprint, atomInterface = atomInterface)
    }
}
