package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Players for the videos on screen: [acquire] hands out a player (a released one again when there
 * is one) with the video as its item, muted; [release] stops it and keeps it for the next video.
 */
class ExoPlayerInstancePool(
    private val context: Context,
) {
    private val idle = ArrayDeque<ExoPlayer>()
    private val inUse = LinkedHashSet<ExoPlayer>()

    /** The players handed out and not released. */
    val players: Set<ExoPlayer> get() = inUse

    fun acquire(context: Context, uri: Uri, repeat: Boolean): ExoPlayer {
        val player = idle.removeFirstOrNull() ?: ExoPlayer.Builder(this.context).build()
        player.setMediaItem(MediaItem.fromUri(uri))
        player.repeatMode = if (repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        // Videos start muted.
        player.volume = 0f
        inUse += player
        return player
    }

    fun release(player: ExoPlayer) {
        if (!inUse.remove(player)) return
        player.playWhenReady = false
        player.stop()
        player.clearMediaItems()
        idle += player
    }
}
