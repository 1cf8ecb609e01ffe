/*
 * Opens the More screen, scrolls to the "Watch the intro" item, clicks it and waits for an
 * activity to be started. The test then checks that VideoPlayerActivity was started and that its
 * url extra names the stub server's sample video file.
 */
package li.yapp.sdk.config

import android.content.Intent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A video detail link, chosen on the More screen, plays the video of the server's video detail. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailRedirectTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theVideoDetailLinkOpensThePlayerOnTheVideoOfItsDetail() {
        AppStartTest.startServer().use {
            // The fixed port 18080 in this address must match the port that startServer takes from
            // api_base_url.
            val scenario = ActivityScenario.launch<YLFragmentBaseActivity>(
                YLFragmentBaseActivity.createIntent(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:18080/more/", null, "More"),
            )
            // The "Home page" item marks the list as loaded, and the wait fails after 10 seconds.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Home page").fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Watch the intro"))
            compose.onNodeWithText("Watch the intro").performClick()
            var started: Intent? = null
            // Each poll reads the next started activity on the main thread through onActivity.
            // getNextStartedActivity removes what it returns, so the first non-null intent is
            // kept.
            AppStartTest.waitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(VideoPlayerActivity::class.java.name, started!!.component!!.className)
            // The player is given the video file's address on the stub server as its url extra.
            assertEquals("http://127.0.0.1:18080/video/sample.mp4", started!!.getStringExtra("url"))
        }
    }
}
