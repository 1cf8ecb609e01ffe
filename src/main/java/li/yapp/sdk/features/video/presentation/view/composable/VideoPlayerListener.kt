/*
 * Mirrors ExoPlayer events into Compose state. A saved position is restored when playback becomes
 * ready, and the Boolean state is true only while the player is loading and not playing.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * MEMO: プレイヤーの状態変更を監視し、UIに反映させる
 */
internal class VideoPlayerListener(
    private val player: ExoPlayer,
    private val onIsPlayingChanged: ((Boolean) -> Unit),
    private val isPlayingState: MutableState<Boolean>,
    private val positionState: MutableState<Long?>
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                positionState.value?.let { player.seekTo(it) }
                // Cleared after the first restore, so later READY transitions, such as after
                // buffering, do not jump back to it.
                positionState.value = null
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isPlayingState.value = player.isLoading && !player.isPlaying
        onIsPlayingChanged.invoke(isPlaying)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        isPlayingState.value = isLoading && !player.isPlaying
    }
}
