/*
 * Opens the More screen from the stub server, scrolls its list to the login item and taps it. It
 * then checks that the next started activity is the login screen. use closes the server when the
 * test ends.
 */
package li.yapp.sdk.features.auth

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The More screen's login item, a link to the app's auth path, opens the login screen. */
@RunWith(RobolectricTestRunner::class)
class AuthLinkTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun moreItemOpensTheLogin() {
        AppStartTest.startServer().use {
            val scenario = ActivityScenario.launch<YLFragmentBaseActivity>(
                YLFragmentBaseActivity.createIntent(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:18080/more/", null, "More"),
            )
            // Waits up to ten seconds for the scrollable list. The login item may sit below the
            // fold, hence the scroll before the tap.
            compose.waitUntil(10_000) { compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Log in"))
            compose.onNodeWithText("Log in").performClick()
            scenario.onActivity {
                assertEquals(YLAuthActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
            }
        }
    }
}
