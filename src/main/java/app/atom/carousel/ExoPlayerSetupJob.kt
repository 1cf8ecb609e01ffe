/*
 * Builds a media source for the video URI and gets a player for it from the pool. It sets the
 * player to repeat the current item or not, following looping, and mutes it. It then publishes the
 * player in playerHolderState.
 */
package app.atom.carousel

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.support.YLExoPlayer

internal suspend fun ExoPlayerSetupJob(
    playerHolderState: MutableState<ExoPlayer?>,
    playerPool: ExoPlayerInstancePool,
    context: Context,
    videoUri: Uri,
    looping: Boolean
) {
    val audioPlayer = YLExoPlayer.createMediaSource(
        context = context,
        uri =videoUri,
        mimeType ="application/vnd.apple.mpegurl",
        type =YLExoPlayer.Companion.VideoType.EmbedVideo
    )

    // ExoPlayer の生成
    val player = playerPool.retain(audioPlayer)
    player?.apply {
        with(this) {
            // 繰り返しモード
            repeatMode = if (looping) {
                Player.REPEAT_MODE_ONE
            } else {
                Player.REPEAT_MODE_OFF
            }

            volume = 0f
        }
    }
    // This runs even when the pool returns null, and in that case it clears any player already
    // held in the state.
    playerHolderState.value = player
}
