/*
 * Connects the builder map to the HorizontalItemC composable. Content narrows the ViewBlueprint to
 * HorizontalItemCViewBlueprint and forwards it untouched with the caller's modifier and
 * atomInterface, leaving layout and event handling to HorizontalItemC. Other blueprint types
 * throw, so only that class may route here.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders a HorizontalItemCViewBlueprint through the HorizontalItemC composable. */
class HorizontalItemCComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A null from the safe cast becomes InvalidParameterException rather than a silent skip.
        val horizontalItemCViewBlueprint = blueprint as? HorizontalItemCViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemCComposeViewBuilder only supports HorizontalItemCViewBlueprint.")
        HorizontalItemC(modifier = modifier, blueprint = horizontalItemCViewBlueprint, atomInterface = atomInterface)
    }
}
