/*
 * Connects the builder map to the HorizontalItemB composable. Content accepts any ViewBlueprint,
 * keeps only HorizontalItemBViewBlueprint and passes it on with the same modifier and
 * atomInterface. Because every other type throws, this builder must be bound to
 * HorizontalItemBViewBlueprint alone.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders a HorizontalItemBViewBlueprint through the HorizontalItemB composable. */
class HorizontalItemBComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A mismatched type throws here, so a wrong map entry shows up at first use.
        val horizontalItemBViewBlueprint = blueprint as? HorizontalItemBViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemBComposeViewBuilder only supports HorizontalItemBViewBlueprint.")
        HorizontalItemB(modifier = modifier, blueprint = horizontalItemBViewBlueprint, atomInterface = atomInterface)
    }
}
