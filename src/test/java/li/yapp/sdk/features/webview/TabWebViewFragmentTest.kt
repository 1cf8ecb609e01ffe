/*
 * Checks under Robolectric that the first tab's web view toolbar enables Back and Forward only
 * when the web view's history allows it, and keeps Reload and Close enabled. It also checks that
 * each click reaches the matching WebView call or finishes the activity. The RuleChain puts the
 * server rule outside the Compose rule, so the StubServer from AppStartTest is up before
 * YLMainActivity launches and is closed only after the activity is torn down. Each page load is
 * followed by a hand-made onPageFinished, and only then does the test check the buttons.
 */
package li.yapp.sdk.features.webview

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import org.junit.Assert.assertEquals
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
class TabWebViewFragmentTest {

    private val server = object : ExternalResource() {
        lateinit var stub: StubServer
        override fun before() { stub = AppStartTest.startServer() }
        override fun after() = stub.close()
    }

    private val composeRule = createAndroidComposeRule<YLMainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(composeRule)

    private fun button(name: String) = composeRule.onNodeWithContentDescription(name)

    @Test
    fun theToolbarsButtonsActOnTheWebViewAsTheirFlagsSay() {
        // waitUntil polls for up to 10 seconds and throws if no fragment tagged tab:0 has been
        // added by then.
        composeRule.waitUntil(10_000) { composeRule.activity.supportFragmentManager.findFragmentByTag("tab:0") != null }
        val fragment = composeRule.activity.supportFragmentManager.findFragmentByTag("tab:0") as TabWebViewFragment
        val web = fragment.webView!!
        val shadow = shadowOf(web)
        assertTrue(shadow.lastLoadedUrl.endsWith("/web/pages/home.html"))
        // Robolectric's web view keeps no history by itself: each finished page is entered as the
        // engine would.
        fun pageFinished(url: String?) = composeRule.runOnUiThread {
            url?.let(shadow::pushEntryToHistory)
            // Passes web.url, not url, so after goBack or goForward, where nothing new is pushed,
            // the client still gets the page the shadow now shows.
            shadow.webViewClient.onPageFinished(web, web.url)
        }
        pageFinished(shadow.lastLoadedUrl)
        button("Back").assertIsNotEnabled()
        button("Forward").assertIsNotEnabled()
        button("Reload").assertIsEnabled()
        button("Close").assertIsEnabled()

        // A link in the page leads to a second page: now there is a page to go back to.
        val news = composeRule.activity.getString(R.string.api_base_url) + "web/pages/news.html"
        composeRule.runOnUiThread { web.loadUrl(news) }
        pageFinished(news)
        button("Back").assertIsEnabled().performClick()
        assertEquals(1, shadow.goBackInvocations)
        assertTrue(web.url!!.endsWith("/web/pages/home.html"))
        // The argument is null because Back only moved within the pushed history, so nothing new
        // is entered and only the toolbar's refresh is needed.
        pageFinished(null)
        button("Back").assertIsNotEnabled()
        button("Forward").assertIsEnabled().performClick()
        assertEquals(1, shadow.goForwardInvocations)
        assertEquals(news, web.url)

        button("Reload").performClick()
        assertEquals(1, shadow.reloadInvocations)

        button("Close").performClick()
        assertTrue(composeRule.activity.isFinishing)
    }
}
