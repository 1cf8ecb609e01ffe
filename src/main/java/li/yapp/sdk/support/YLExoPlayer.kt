/*
 * Builds media3 players and media sources for URLs. Both read HTTP through a DefaultDataSource
 * wrapping an HTTP factory that allows cross-protocol redirects, such as http to https.
 * createPlayer returns a player that is already prepared, with one media item and the caller's
 * listener. createMediaSource builds a source without a player and always reads it as a
 * progressive stream. Both tag each item with a media id made of the VideoType name, a colon and
 * the URL.
 */
package li.yapp.sdk.support

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

/** Builds the app's ExoPlayer instances. */
class YLExoPlayer {
    companion object {
        /**
         * The name prefixes every media id built here, for example "Music:" followed by the URL.
         */
        enum class VideoType { Music, EmbedVideo }

        /**
         * A player that has [url] (of [mimeType]) as its media item, prepared, with [listener]
         * attached; it repeats the item when [isLoop]. Requests carry [userAgent].
         */
        @JvmStatic
        fun createPlayer(
            context: Context,
            url: String?,
            mimeType: String?,
            isLoop: Boolean,
            listener: Player.Listener,
            videoMediaType: VideoType,
            userAgent: String?,
        ): ExoPlayer {
            val httpFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
            // Without a user agent, the HTTP factory keeps its own default.
            if (userAgent != null) httpFactory.setUserAgent(userAgent)
            val player = ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(context, httpFactory)))
                .build()
            player.addListener(listener)
            // REPEAT_MODE_ONE replays the single item endlessly; OFF stops at its end.
            player.repeatMode = if (isLoop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            // A null url is parsed as an empty string, so the builder does not throw. The media id
            // then ends right after the colon.
            val item = MediaItem.Builder().setUri(Uri.parse(url ?: ""))
            if (!mimeType.isNullOrEmpty()) item.setMimeType(mimeType)
            item.setMediaId(videoMediaType.name + ":" + (url ?: ""))
            player.setMediaItem(item.build())
            // prepare starts loading at once, and the listener added above already receives the
            // resulting state changes and errors.
            player.prepare()
            return player
        }

        /**
         * The media source of [uri] (of [mimeType]) for a player of the pool. media3's HLS module is
         * not served by the registry here, so the stream is read as a progressive file.
         */
        @JvmStatic
        fun createMediaSource(context: Context, uri: Uri, mimeType: String, type: VideoType): MediaSource {
            val httpFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
            // The mimeType is stored as passed, but the progressive factory below still treats the
            // URI as a single file.
            val item = MediaItem.Builder().setUri(uri).setMimeType(mimeType).setMediaId(type.name + ":" + uri).build()
            return ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context, httpFactory)).createMediaSource(item)
        }
    }
}
