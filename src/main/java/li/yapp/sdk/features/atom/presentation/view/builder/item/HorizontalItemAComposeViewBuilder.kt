/*
 * Connects the builder map to the HorizontalItemA composable. Content narrows the ViewBlueprint to
 * HorizontalItemAViewBlueprint and forwards it with the caller's modifier and atomInterface
 * unchanged, so layout and events are entirely HorizontalItemA's. Other blueprint types throw, so
 * the map must route only that class here.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders a HorizontalItemAViewBlueprint through the HorizontalItemA composable. */
class HorizontalItemAComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // The safe cast plus elvis makes any mismatched blueprint an InvalidParameterException.
        val horizontalItemAViewBlueprint = blueprint as? HorizontalItemAViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemAComposeViewBuilder only supports HorizontalItemAViewBlueprint.")
        HorizontalItemA(modifier = modifier, blueprint = horizontalItemAViewBlueprint, atomInterface = atomInterface)
    }
}
