/*
 * Drives the More screen in YLFragmentBaseActivity with the Compose test APIs. It waits for the
 * list to load, scrolls to a titled item, clicks it and waits for a toast. Each test then checks
 * the toast's text and that no activity was started, so the choice ended with only a message.
 */
package li.yapp.sdk.config

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Purchase and restore links, chosen on the More screen, go to Play Billing, whose stand-in sells nothing. */
@RunWith(RobolectricTestRunner::class)
class BillingRedirectTest {

    /**
     * createEmptyComposeRule starts no activity itself; it finds the Compose content of the
     * activity that ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun chooseOnMore(title: String): ActivityScenario<YLFragmentBaseActivity> {
        // The address is fixed here, so it reaches the stub server only when api_base_url also
        // uses port 18080.
        val scenario = ActivityScenario.launch<YLFragmentBaseActivity>(
            YLFragmentBaseActivity.createIntent(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:18080/more/", null, "More"),
        )
        // The "Home page" item marks the list as loaded, and the wait fails with a timeout after
        // 10 seconds.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Home page").fetchSemanticsNodes().isNotEmpty() }
        // The item may be off screen, so the scrollable node is scrolled until a node with the
        // title exists, and only then is it clicked.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(title))
        compose.onNodeWithText(title).performClick()
        // Polls the main looper until any toast appears; ShadowToast keeps the latest one, so its
        // text is read right after.
        AppStartTest.waitUntil { ShadowToast.getLatestToast() != null }
        return scenario
    }

    @Test
    fun buyingTellsTheUserNothingWasBought() {
        AppStartTest.startServer().use {
            val scenario = chooseOnMore("Buy premium")
            assertEquals("Nothing was purchased.", ShadowToast.getTextOfLatestToast())
            // onActivity runs on the main thread. No started activity means the choice ended with
            // only the toast.
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
        }
    }

    @Test
    fun restoringWithoutAPurchaseOpensNothing() {
        AppStartTest.startServer().use {
            val scenario = chooseOnMore("Restore premium")
            assertEquals("There is no purchase to restore.", ShadowToast.getTextOfLatestToast())
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
        }
    }
}
