package app.compose.nodes

import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

class FocusableInteractionNode(
    var q: v0.m_2
) : Modifier.Node() {
    var r: v0.e_2? = null

    fun emitWithFallback(source: v0.m_2, interaction: v0.k_2) {
        // When p is set, a is called from a launched coroutine. Otherwise b is called directly
        // without suspending.
        if (p) {
            l1().launch { source.a(interaction) }
        } else {
            source.b(interaction)
        }
    }
}
