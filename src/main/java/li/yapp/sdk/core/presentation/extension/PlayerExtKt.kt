/*
 * Runs a callback once the player reaches the ready state. If it is already ready, the callback
 * runs at once and null is returned. Otherwise a listener removes itself on the first ready state
 * and then runs the callback; a disposable built from the player and that listener is returned.
 */
@file:JvmName("PlayerExtKt")
package li.yapp.sdk.core.presentation.extension

import androidx.media3.common.Player

// NOTE: 最初から再生可能であれば即座にonPlaybackStateReadyを呼び、それ以外はbuild可能なStateに達したタイミングでonPlaybackStateReadyを実行する
/**
 * Playerがbuild可能なStateに達した時に特定の処理を実行するFunction
 *
 * @return 再生状態のReadyの完了を通知するDisposable
 */
fun Player.doOnPlaybackStateReady(
    onPlaybackStateReady: () -> Unit,
): DoOnPlaybackStateReadyDisposable? {
    // 3: STATE_READY
    return if (playbackState == 3) {
        onPlaybackStateReady()
        null // 即時実行したためDisposableは不要
    } else {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == 3) {
                    // 再生されるタイミングになったが、1度しか実行することはないのでremove
                    this@doOnPlaybackStateReady.removeListener(this)
                    // The listener is already removed at this point, so a callback that brings the
                    // player back to ready does not run again.
                    onPlaybackStateReady()
                }
            }
        }
        addListener(listener)
        PlaybackStateReadyDisposable(this, listener)
    }
}
