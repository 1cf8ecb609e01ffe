/*
 * Runs the atom screen against the stub server in two ways. Opened directly in
 * YLFragmentBaseActivity from the atom home JSON, its pages, groups and blocks must show, and a
 * block the screen can't show must show the fallback text. Its title button "More" must then start
 * a YLFragmentBaseActivity for its link. As the "Atom" tab of the main activity, tapping its
 * button block must start an activity with the home page URL. The private extension counts nodes
 * with a text without asserting, which the waits poll.
 */
package li.yapp.sdk.features.atom

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

@RunWith(RobolectricTestRunner::class)
class AtomFragmentTest {

    private val server = object : ExternalResource() {
        lateinit var stub: StubServer
        override fun before() { stub = AppStartTest.startServer() }
        override fun after() = stub.close()
    }

    private val composeRule = createEmptyComposeRule()

    /**
     * The server is the outer rule, so it is up before the compose rule starts and closed after
     * it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(composeRule)

    @Test
    fun showsThePagesGroupsAndBlocksAndTheTitleButtonOpensItsLink() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = YLFragmentBaseActivity.createIntent(
            context, "http://127.0.0.1:18080/atom/home.json", "application/json", "Atom",
        )
        // use closes the scenario at the end, even when an assertion fails.
        ActivityScenario.launch<YLFragmentBaseActivity>(intent).use { scenario ->
            composeRule.waitUntil(10_000) {
                // The page loads from the server, so this polls up to 10 s for its first text.
                composeRule.onAllNodesWithTextCount("Welcome to the atom page") > 0
            }
            composeRule.onNodeWithText("Latest news").assertExists()
            composeRule.onNodeWithText("Second group").assertExists()
            // This fallback text stands in for a block that the screen can't show.
            composeRule.onNodeWithText("This content can't be shown in this version of the app.").assertExists()

            composeRule.onNodeWithText("More").performClick()
            composeRule.waitForIdle()
            scenario.onActivity { activity ->
                val next = shadowOf(activity).nextStartedActivity
                assertEquals(YLFragmentBaseActivity::class.java.name, next.component?.className)
                assertEquals("http://127.0.0.1:18080/web/pages/news.html", next.getStringExtra("url"))
            }
        }
    }

    @Test
    fun theButtonBlockOnTheAtomTabShowsItsTextAndATapOpensItsLink() {
        ActivityScenario.launch(YLMainActivity::class.java).use { scenario ->
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTextCount("Atom") > 0 }
            composeRule.onNodeWithText("Atom").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTextCount("Go to home") > 0 }

            composeRule.onNodeWithText("Go to home").performClick()
            composeRule.waitForIdle()
            scenario.onActivity { activity ->
                val next = shadowOf(activity).nextStartedActivity
                // Only the "url" extra is checked here, not the started component.
                assertEquals("http://127.0.0.1:18080/web/pages/home.html", next.getStringExtra("url"))
            }
        }
    }

    /**
     * Returns 0 instead of throwing while the text is absent, so waitUntil can poll on it.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
