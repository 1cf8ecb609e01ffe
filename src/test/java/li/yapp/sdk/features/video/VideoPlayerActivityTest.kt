/*
 * Follows a video link from the main screen into VideoPlayerActivity, which plays a file from the
 * local server. The router opens a link typed video/mp4, and the test checks the intent it starts.
 * An ActivityController then takes that intent through setup, pause, resume, recreate and back.
 * After each step the test checks the media3 Player that playerOf finds in the view tree.
 */
package li.yapp.sdk.features.video

import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    @Test
    fun aVideoLinkPlaysTheServedVideoFollowingTheScreensLifecycleAndCloses() {
        AppStartTest.startServer().use {
            val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            val url = main.getString(R.string.api_base_url) + "video/sample.mp4"
            // A fake entry wraps the link so the router chooses the screen by its video MIME type.
            YLRouter.redirectToActivity(main, YLCommonEntry.makeFakeEntry(YLLink().apply { href = url; type = "video/mp4" }))
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)

            val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
            var player = playerOf(controller.get())
            AppStartTest.waitUntil { player.playbackState == Player.STATE_READY }
            assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertTrue(player.isPlaying)

            // Pausing the activity clears playWhenReady and resuming sets it again, so playback
            // follows the screen's lifecycle.
            controller.pause()
            assertFalse(player.playWhenReady)
            controller.resume()
            assertTrue(player.playWhenReady)

            // The position is in milliseconds. recreate builds a new activity and with it a new
            // player, so player has to be fetched again.
            player.seekTo(1_000)
            controller.recreate()
            player = playerOf(controller.get())
            // A new player starts from 0; on its first ready state it goes on from the saved position.
            AppStartTest.waitUntil { player.playbackState == Player.STATE_READY }
            assertTrue(player.currentPosition >= 1_000)

            controller.get().onBackPressedDispatcher.onBackPressed()
            assertTrue(controller.get().isFinishing)
        }
    }

    private fun playerOf(activity: VideoPlayerActivity): Player {
        // A depth first search of the view tree returns the first PlayerView; the !! calls fail
        // the test when none is found or it has no player.
        fun find(view: View): PlayerView? = view as? PlayerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)!!.player!!
    }
}
