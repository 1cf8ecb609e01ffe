/*
 * Recycles ExoPlayer instances through two collections. idle holds released players in first-in,
 * first-out order, and inUse holds the players handed out, which are exposed read-only as players.
 * Both acquire and retain take from idle before building a new player, and release moves a player
 * back only if it was in use.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

/**
 * Players for the videos on screen: [acquire] hands out a player (a released one again when there
 * is one) with the video as its item, muted; [retain] one with a media source; [release] stops it and
 * keeps it for the next video.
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
        // REPEAT_MODE_ONE loops the single item; the repeat mode and volume are set on every
        // acquire because release does not reset them.
        player.repeatMode = if (repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        // Videos start muted.
        player.volume = 0f
        inUse += player
        return player
    }

    /** A player (a released one again when there is one) with [contentRequest] as its source, not yet prepared. */
    fun retain(contentRequest: MediaSource): ExoPlayer {
        // Unlike acquire, this leaves repeat mode and volume as the previous user set them when an
        // idle player is reused.
        val player = idle.removeFirstOrNull() ?: ExoPlayer.Builder(context).build()
        player.setMediaSource(contentRequest)
        inUse += player
        return player
    }

    fun release(pooledPlayer: ExoPlayer) {
        // Releasing a player that was not handed out, or releasing one twice, does nothing, so a
        // player never sits in idle twice.
        if (!inUse.remove(pooledPlayer)) return
        pooledPlayer.playWhenReady = false
        pooledPlayer.stop()
        // Clearing the items leaves no media behind for the next acquire or retain.
        pooledPlayer.clearMediaItems()
        idle += pooledPlayer
    }
}
