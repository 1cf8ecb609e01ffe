/*
 * Holds an interaction source and a focus interaction for a Compose modifier node, and sends
 * interactions to a source either inside the node's coroutine scope or directly.
 */
package app.compose.nodes

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

class FocusableInteractionNode(
    var q: MutableInteractionSource
) : Modifier.Node() {
    var r: FocusInteraction.Focus? = null

    fun emitWithFallback(source: MutableInteractionSource, interaction: Interaction) {
        // The node's coroutine scope is only usable while attached, so a detached node falls back
        // to tryEmit, which returns without suspending.
        if (isAttached) {
            coroutineScope.launch { source.emit(interaction) }
        } else {
            source.tryEmit(interaction)
        }
    }
}
