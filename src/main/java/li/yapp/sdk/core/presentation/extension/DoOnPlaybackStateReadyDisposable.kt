/*
 * A one-method interface, so callers can keep the pending wait and end it later.
 */
package li.yapp.sdk.core.presentation.extension

/**
 * Handle returned by [doOnPlaybackStateReady] while the player is not ready yet: disposing it stops
 * waiting for the ready state.
 */
interface DoOnPlaybackStateReadyDisposable {
    fun dispose()
}
