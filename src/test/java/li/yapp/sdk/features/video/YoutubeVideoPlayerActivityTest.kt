/*
 * Checks that a YouTube link routed from the main screen opens YoutubeVideoPlayerActivity, which
 * loads the video id, with any start time, once its player is ready. The web based player cannot
 * become ready under Robolectric. The test therefore calls the activity's playerListener.onReady
 * itself with a RecordingPlayer and reads what it was asked to load. A long watch link with a time
 * and a short link are both routed this way.
 */
package li.yapp.sdk.features.video

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.video.presentation.view.YoutubeVideoPlayerActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YoutubeVideoPlayerActivityTest {

    /** Records the videos it is asked to load; the web player can't become ready here. */
    private class RecordingPlayer : YouTubePlayer {
        /**
         * Only loadVideo records anything; every other command is ignored, and adding or removing
         * a listener reports success.
         */
        val loaded = mutableListOf<Pair<String, Float>>()
        override fun loadVideo(videoId: String, startSeconds: Float) { loaded += videoId to startSeconds }
        override fun cueVideo(videoId: String, startSeconds: Float) = Unit
        override fun play() = Unit
        override fun pause() = Unit
        override fun nextVideo() = Unit
        override fun previousVideo() = Unit
        override fun playVideoAt(index: Int) = Unit
        override fun setLoop(loop: Boolean) = Unit
        override fun setShuffle(shuffle: Boolean) = Unit
        override fun mute() = Unit
        override fun unMute() = Unit
        override fun setVolume(volumePercent: Int) = Unit
        override fun seekTo(time: Float) = Unit
        override fun setPlaybackRate(playbackRate: PlayerConstants.PlaybackRate) = Unit
        override fun toggleFullscreen() = Unit
        override fun addListener(listener: YouTubePlayerListener) = true
        override fun removeListener(listener: YouTubePlayerListener) = true
    }

    @Test
    fun aYoutubeLinkOpensThePlayerWhichLoadsTheVideoIdWhenReady() {
        AppStartTest.startServer().use {
            val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            // The t parameter 1m5s is 1 × 60 + 5 = 65 seconds, the start position expected in the
            // load below; the text/html type still routes the link to the video player.
            val link = YLLink().apply { href = "https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=1m5s"; type = "text/html" }
            YLRouter.redirectToActivity(main, YLCommonEntry.makeFakeEntry(link))
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(YoutubeVideoPlayerActivity::class.java.name, intent.component!!.className)

            val activity = Robolectric.buildActivity(YoutubeVideoPlayerActivity::class.java, intent).setup().get()
            assertTrue(activity.playerView.isAttachedToWindow)
            val player = RecordingPlayer()
            // onReady is called directly with the recording player, and that call is what makes
            // the activity load the video.
            activity.playerListener.onReady(player)
            assertEquals(listOf("dQw4w9WgXcQ" to 65f), player.loaded)

            // A short link gives its id too.
            YLRouter.redirectToActivity(main, YLCommonEntry.makeFakeEntry(YLLink().apply { href = "https://youtu.be/abc123XYZ" }))
            val short = Robolectric.buildActivity(YoutubeVideoPlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            short.playerListener.onReady(player)
            // The same recorder is reused, so only its last load is checked.
            assertEquals("abc123XYZ" to 0f, player.loaded.last())
        }
    }
}
