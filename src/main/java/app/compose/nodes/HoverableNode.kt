/*
 * Turns pointer enter and exit events into hover interactions on the source q. The open Enter is
 * kept in r so that each Exit is paired with it. Enter and Exit events on the Main pass launch
 * suspending emits in the node's scope. Pointer cancellation and detach end any open hover at once
 * through y1.
 */
package app.compose.nodes

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

class HoverableNode(
    var q: MutableInteractionSource
) : Modifier.Node(), PointerInputModifierNode {
    var r: HoverInteraction.Enter? = null

    override fun onCancelPointerInput() {
        y1()
    }

    override fun onPointerEvent(
        event: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // Events are handled only on the Main pass, so each event acts once rather than once per
        // pass.
        if (pass == PointerEventPass.Main) {
            val kind = event.type
            if(kind == PointerEventType.Enter) coroutineScope.launch { emitEnter() } else
            if(kind == PointerEventType.Exit) coroutineScope.launch { emitExit() }
        }
    }

    override fun onDetach() {
        y1()
    }

    suspend fun emitEnter() {
        // A repeated Enter while a hover is open emits nothing, so there is never a second
        // unpaired Enter.
        if(r == null) {
            val enter = HoverInteraction.Enter()
            val source = q
            source.emit(enter)
            r = enter
        }
    }

    suspend fun emitExit() {
        val enter = r
        // With no open Enter, an Exit event emits nothing.
        enter?.let {
            val exit = HoverInteraction.Exit(it)
            val source = q
            source.emit(exit)
            r = null
        }
    }

    /**
     * Uses tryEmit because its callers, onDetach and onCancelPointerInput, are not suspend
     * functions and cannot wait on emit.
     */
    fun y1() {
        val enter = r
        enter?.let {
            val exit = HoverInteraction.Exit(it)
            val source = q
            source.tryEmit(exit)
            r = null
        }
    }

}
