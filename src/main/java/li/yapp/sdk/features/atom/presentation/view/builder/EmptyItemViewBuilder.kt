/*
 * Renders an EmptyItemViewBlueprint by casting the blueprint it is given and passing its message
 * to the EmptyItem composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItem
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders an item that only shows its message. */
internal class EmptyItemViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // The safe cast plus throw means any other blueprint class raises
        // InvalidParameterException here rather than a ClassCastException.
        val item = blueprint as? EmptyItemViewBlueprint
            ?: throw InvalidParameterException("EmptyItemViewBuilder only supports EmptyItemViewBlueprint.")
        EmptyItem(modifier = modifier, message = item.message)
    }
}
