package app.compose.nodes

import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

class HoverableNode(
    var q: v0.m_2
) : Modifier.Node(), p2.c1_2 {
    var r: v0.h_2? = null

    override fun c0() {
        y1()
    }

    override fun j1(
        event: k2.m_2,
        pass: k2.n_2,
        bounds: Long
    ) {
        if (pass == k2.n_2.Main) {
            val kind = event.d
            // Only the Main pass reacts: kind 4 launches emitEnter and kind 5 launches emitExit.
            if(kind == 4) l1().launch { emitEnter() } else
            if(kind == 5) l1().launch { emitExit() }
        }
    }

    override fun q1() {
        y1()
    }

    suspend fun emitEnter() {
        // A pending enter blocks a second one, so each exit pairs with a single enter.
        if(r == null) {
            val enter = v0.h_2()
            val source = q
            source.a(enter)
            r = enter
        }
    }

    suspend fun emitExit() {
        val enter = r
        enter?.let {
            val exit = v0.i_2(it)
            val source = q
            source.a(exit)
            r = null
        }
    }

    /**
     * Called from c0 and q1. It closes a pending enter through the non-suspending b. Clearing r
     * makes repeat calls do nothing.
     */
    fun y1() {
        val enter = r
        enter?.let {
            val exit = v0.i_2(it)
            val source = q
            source.b(exit)
            r = null
        }
    }

}
