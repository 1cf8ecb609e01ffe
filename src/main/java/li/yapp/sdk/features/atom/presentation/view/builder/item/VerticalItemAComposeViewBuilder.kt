/*
 * Bridges a generic ViewBlueprint to the VerticalItemA composable. Content narrows the blueprint
 * to VerticalItemAViewBlueprint, then passes it on with the caller's modifier and atomInterface
 * unchanged. The builder keeps no state between calls.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemAComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // A blueprint of any other type makes the safe cast yield null, so composition throws
        // InvalidParameterException instead of drawing something. Callers must pair this builder
        // only with VerticalItemAViewBlueprint.
        val verticalItemAViewBlueprint = blueprint as? VerticalItemAViewBlueprint
            ?: throw InvalidParameterException("VerticalItemAComposeViewBuilder only supports VerticalItemAViewBlueprint.")

        VerticalItemA(
            modifier = modifier,
            blueprint = verticalItemAViewBlueprint,
            atomInterface = atomInterface
        )
    }
}
