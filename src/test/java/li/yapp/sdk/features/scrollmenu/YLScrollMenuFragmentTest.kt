/*
 * Opens scroll menus from the local server inside the main activity and checks how their tab row
 * behaves. The main screen fetches from the server at launch, so a RuleChain starts the server
 * before the compose rule launches YLMainActivity and stops it after the activity is gone.
 * openMenu resolves a menu URL through the activity's router and swaps the resulting fragment into
 * the main container. choose taps a tab by its text, and shownPage reports which page the menu's
 * child screen loaded, so each test can wait for the right screen after a tap.
 */
package li.yapp.sdk.features.scrollmenu

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.StubServer

// Native graphics, so that text is measured as on a device and the row fits or scrolls as it would.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class YLScrollMenuFragmentTest {

    /**
     * Wrapping the server in an ExternalResource lets the RuleChain order its start and stop
     * around the activity's lifetime.
     */
    private val server = object : ExternalResource() {
        lateinit var stub: StubServer
        override fun before() { stub = AppStartTest.startServer() }
        override fun after() = stub.close()
    }

    private val composeRule = createAndroidComposeRule<YLMainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(composeRule)

    /** Shows the scroll menu at [path] as a tab of the main screen shows its link's screen. */
    private fun openMenu(path: String): YLScrollMenuFragment {
        val main = composeRule.activity
        // Waiting for the first tab's fragment makes sure the main screen has built its tabs
        // before the menu replaces the content of its container.
        composeRule.waitUntil(10_000) { main.supportFragmentManager.findFragmentByTag("tab:0") != null }
        val url = main.getString(R.string.api_base_url) + path
        lateinit var menu: YLScrollMenuFragment
        composeRule.runOnUiThread {
            // The router gets the JSON MIME type, as a tab link would, and the cast fails at once
            // if the URL resolves to anything but a scroll menu. commitNow attaches the fragment
            // before openMenu returns, so callers can read its child fragments straight away.
            menu = main.router.resolveFragment(main, Uri.parse(url), "application/json") as YLScrollMenuFragment
            main.supportFragmentManager.beginTransaction().replace(R.id.main_container, menu, "menu").commitNow()
        }
        return menu
    }

    private fun shownPage(menu: YLScrollMenuFragment, id: String): String? {
        val screen = menu.childFragmentManager.findFragmentById(R.id.scroll_menu_container)
        // Only the child screen tagged for this id counts, so a page left from a previous tab
        // yields null and the caller keeps waiting.
        if (screen?.tag != YLScrollMenuFragment.TAG_ITEM + id) return null
        // The page is read from the web view's last loaded URL; a fragment whose web view is null
        // also gives null.
        return (screen as TabWebViewFragment).webView?.let { shadowOf(it).lastLoadedUrl }
    }

    private fun choose(title: String) {
        AppStartTest.waitUntil { composeRule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        // A title can match more than one node; the tap goes to the first one.
        composeRule.onAllNodesWithText(title).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun aMenuThatFitsShowsItsTabsInARowAndChoosingOneShowsItsScreen() {
        val menu = openMenu("scrollmenu/menu.json")
        AppStartTest.waitUntil { shownPage(menu, "top")?.endsWith("/web/pages/home.html") == true }
        composeRule.onNode(hasText("Guide")).assertExists()
        // No node that can scroll to an index contains Topics, so a row that fits is not laid out
        // as a scrolling list.
        composeRule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Topics"))).assertDoesNotExist()

        choose("Topics")
        AppStartTest.waitUntil { shownPage(menu, "topics")?.endsWith("/web/pages/news.html") == true }
    }

    @Test
    fun aLoopingMenuScrollsOnAndChoosingATabShowsItsScreen() {
        val menu = openMenu("scrollmenu/loop.json")
        AppStartTest.waitUntil { shownPage(menu, "spring")?.endsWith("home.html#spring") == true }
        composeRule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Spring collection"))).assertExists()

        // Choosing the next tab each time goes past the last tab and on to the first again.
        val next = listOf("summer" to "Summer collection", "autumn" to "Autumn collection", "winter" to "Winter collection",
            "sale" to "Seasonal sale items", "archive" to "Archived collections", "spring" to "Spring collection")
        // The ids run summer, autumn, winter, sale, archive and back to spring, six taps in all,
        // so the last tap comes round to the first tab again. The fragment part of each page's URL
        // names its tab.
        next.forEach { (id, title) ->
            choose(title)
            AppStartTest.waitUntil { shownPage(menu, id)?.contains("#$id") == true }
        }
    }
}
