/*
 * When the YouTube player reports it is ready, this loads the activity's videoId, starting at its
 * startSeconds; no other player event is overridden.
 */
package li.yapp.sdk.features.video.presentation.view

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

internal class YoutubeVideoPlayerListener(
    private val activity: YoutubeVideoPlayerActivity
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(activity.videoId, activity.startSeconds)
    }
}
