/*
 * Suspends on a call through the node's x member, passing null.
 */
package app.compose.nodes

class FocusEventCoroutine(private val node: FocusableNode) {
    suspend fun run() {
        node.x.a(null)
    }
}
