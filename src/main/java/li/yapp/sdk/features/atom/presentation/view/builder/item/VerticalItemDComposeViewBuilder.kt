/*
 * Bridges a generic ViewBlueprint to the VerticalItemD composable. Content narrows the blueprint
 * to VerticalItemDViewBlueprint and forwards it, the modifier and atomInterface untouched. The
 * class has no state, so a single instance can render any number of matching items.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemD
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemDComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // The safe cast returns null for any other blueprint subtype, and the elvis then throws
        // InvalidParameterException. A builder wired to the wrong blueprint therefore fails at
        // composition time.
        val verticalItemDViewBlueprint = blueprint as? VerticalItemDViewBlueprint
            ?: throw InvalidParameterException("VerticalItemDViewBuilder only supports VerticalItemDViewBlueprint.")

        VerticalItemD(
            modifier = modifier,
            blueprint = verticalItemDViewBlueprint,
            atomInterface = atomInterface
        )
    }
}
