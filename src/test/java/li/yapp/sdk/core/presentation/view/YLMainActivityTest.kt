/*
 * Launches the main activity against the stub server and checks three things. The tab bar must
 * show all six tab names from the server. The first tab must be a web view loaded with the home
 * page. Tapping "Info" must bring up the second tab's web view on the news page. Tab screens are
 * found in the fragment manager by the tag "tab:<index>".
 */
package li.yapp.sdk.core.presentation.view

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

@RunWith(RobolectricTestRunner::class)
class YLMainActivityTest {

    private val server = object : ExternalResource() {
        lateinit var stub: StubServer
        override fun before() { stub = AppStartTest.startServer() }
        override fun after() = stub.close()
    }

    private val composeRule = createAndroidComposeRule<YLMainActivity>()

    /**
     * The server is the outer rule, so it is up before the compose rule launches the activity and
     * is closed only after the activity is gone.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(composeRule)

    /**
     * Returns null until that tab's fragment has been added.
     */
    private fun tabScreen(index: Int) =
        composeRule.activity.supportFragmentManager.findFragmentByTag("tab:$index")

    @Test
    fun showsTheServersTabsAndOpensTheChosenTabsScreen() {
        // The first tab's fragment exists only once the app has loaded its tabs from the server,
        // so this waits up to 10 s.
        composeRule.waitUntil(10_000) { tabScreen(0) != null }
        listOf("Home", "Info", "Atom", "News", "Coupons", "More").forEach {
            composeRule.onNodeWithText(it).assertExists()
        }
        val home = tabScreen(0) as TabWebViewFragment
        assertTrue(shadowOf(home.webView).lastLoadedUrl.endsWith("/web/pages/home.html"))

        composeRule.onNodeWithText("Info").performClick()
        // A null fragment makes the comparison false, so the wait goes on until tab 1 both exists
        // and is resumed.
        composeRule.waitUntil(10_000) { tabScreen(1)?.isResumed == true }
        val news = tabScreen(1) as TabWebViewFragment
        assertTrue(shadowOf(news.webView).lastLoadedUrl.endsWith("/web/pages/news.html"))
    }
}
