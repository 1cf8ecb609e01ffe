package li.yapp.sdk.features.atom

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubServer

/** The atom screen's blocks, each opened as the app opens an atom link, from the stub server's pages. */
@RunWith(RobolectricTestRunner::class)
class AtomBlocksTest {

    private val server = object : ExternalResource() {
        lateinit var stub: StubServer
        override fun before() { stub = AppStartTest.startServer() }
        override fun after() = stub.close()
    }

    private val composeRule = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(composeRule)

    private fun open(page: String, firstText: String): ActivityScenario<YLFragmentBaseActivity> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = YLFragmentBaseActivity.createIntent(
            context, "http://127.0.0.1:18080/atom/$page", "application/json", "Atom",
        )
        val scenario = ActivityScenario.launch<YLFragmentBaseActivity>(intent)
        composeRule.waitUntil(10_000) { count(firstText) > 0 }
        return scenario
    }

    private fun count(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().size

    @Test
    fun horizontalScrollShowsItsItemsInARowAtTheWidthFractionWithDividers() {
        open("scroll.json", "New arrivals").use {
            composeRule.waitUntil(5_000) { count(ITEM) == 2 }
            val row = composeRule.onNode(hasScrollToIndexAction()).fetchSemanticsNode()
            val centers = composeRule.onAllNodes(hasText(ITEM)).fetchSemanticsNodes().map { it.boundsInRoot.center.x }
            val dp = row.layoutInfo.density.density
            // Each item is centred in a box half the row wide, 16dp after the row's start, 10dp apart.
            val width = row.boundsInRoot.width / 2
            assertEquals(row.boundsInRoot.left + 16 * dp + width / 2, centers[0], 1f)
            assertEquals(width + 10 * dp, centers[1] - centers[0], 1f)

            composeRule.onNode(hasScrollToIndexAction()).performScrollToIndex(2)
            composeRule.waitForIdle()
            val last = composeRule.onAllNodes(hasText(ITEM)).fetchSemanticsNodes().maxOf { it.boundsInRoot.center.x }
            // Scrolled to the end: the last item ends 16dp before the row's end.
            assertEquals(row.boundsInRoot.right - 16 * dp - width / 2, last, 1f)
        }
    }

    companion object {
        const val ITEM = "Not shown in this version"
    }
}
