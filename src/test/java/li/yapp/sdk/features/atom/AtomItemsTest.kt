/*
 * Opens the atom screen on the stub server's items page and checks where grid items put their
 * texts, images, accessories and disclosure indicators, and which taps start an activity. A rule
 * chain starts the stub server before the Compose rule applies and closes it afterwards, so every
 * open() finds the server running. Layout checks compare semantics bounds in root pixels. The
 * no-image check draws the whole window into a bitmap and reads single pixels.
 */
package li.yapp.sdk.features.atom

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.StubServer

/** The atom items of a grid block, opened as the app opens an atom link, from the stub server's items page. */
@RunWith(RobolectricTestRunner::class)
class AtomItemsTest {

    private val server = object : ExternalResource() {
        lateinit var stub: StubServer
        override fun before() { stub = AppStartTest.startServer() }
        override fun after() = stub.close()
    }

    private val composeRule = createEmptyComposeRule()

    /**
     * The server is the outer rule, so it is up before the Compose rule starts and is closed only
     * after that rule has finished.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(composeRule)

    /**
     * Launches the base activity on the items page, typed as JSON and titled "Atom". It then waits
     * up to ten seconds for the first item's text, so each test starts with the items composed.
     * The caller owns the scenario and closes it through use.
     */
    private fun open(): ActivityScenario<YLFragmentBaseActivity> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = YLFragmentBaseActivity.createIntent(
            context, "http://127.0.0.1:18080/atom/items.json", "application/json", "Atom",
        )
        val scenario = ActivityScenario.launch<YLFragmentBaseActivity>(intent)
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Vertical A")).fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    @Test
    fun eachItemShowsItsTextsAndTappingAnItemWithAnActionOpensItsLink() {
        open().use { scenario ->
            listOf("First text", "Vertical B", "Vertical C", "Vertical D", "Vertical E").forEach {
                composeRule.onNodeWithText(it).assertExists()
            }
            // The outer accessory sits above the contents, the inner one over the image's bottom end, above the texts.
            val sale = composeRule.onNodeWithText("SALE", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
            val new = composeRule.onNodeWithText("NEW", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
            val text = composeRule.onNodeWithText("Vertical A", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
            assertTrue(sale.bottom <= new.top && new.bottom <= text.top && new.left > text.left)
            // Vertical B is tapped first. Any activity it started would be the first intent polled
            // below and would fail those checks, so only Vertical A's tap may start one.
            composeRule.onNodeWithText("Vertical B").performClick()
            composeRule.onNodeWithText("Vertical A").performClick()
            scenario.onActivity { activity ->
                val next = shadowOf(activity).nextStartedActivity
                assertEquals(YLFragmentBaseActivity::class.java.name, next.component?.className)
                assertEquals("http://127.0.0.1:18080/web/pages/news.html", next.getStringExtra("url"))
                // A second poll that comes back null shows that the two taps started exactly one
                // activity.
                assertEquals(null, shadowOf(activity).nextStartedActivity)
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anItemWithAnEmptyOrMissingImageShowsTheNoImageElementOnItsImageSide() {
        open().use { scenario ->
            composeRule.waitForIdle()
            var screen: Bitmap? = null
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                // The decor view is drawn at its laid-out size into an ARGB bitmap, so window
                // coordinates map directly onto bitmap pixels.
                screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            }
            // The no-image box in its grey, above the text (image top) or below it (image bottom).
            fun pixel(text: String, below: Boolean): Int {
                val node = composeRule.onNodeWithText(text).fetchSemanticsNode()
                val dp = node.layoutInfo.density.density
                val box = node.boundsInWindow
                // Samples a point 4dp in from the text's left edge and 4dp outside its box, above
                // it or below it. At density 2, a box with left 16 px and top 100 px is sampled
                // above at (24, 92).
                val y = if (below) box.bottom + 4 * dp else box.top - 4 * dp
                return screen!!.getPixel((box.left + 4 * dp).toInt(), y.toInt())
            }
            assertEquals(0xFFDDDDDD.toInt(), pixel("Vertical C", below = false))
            assertEquals(0xFFDDDDDD.toInt(), pixel("Vertical D", below = false))
            assertEquals(0xFFDDDDDD.toInt(), pixel("Vertical B", below = true))
        }
    }

    /**
     * Root-pixel bounds of the node with this text, found in the unmerged tree so that a nested
     * label matches on its own.
     */
    private fun bounds(text: String) = composeRule.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot

    /** The disclosure indicator in the row of [text]. */
    private fun indicatorBy(text: androidx.compose.ui.geometry.Rect) = composeRule
        .onAllNodesWithContentDescription("Disclosure Indicator", useUnmergedTree = true).fetchSemanticsNodes()
        .map { it.boundsInRoot }.single { it.center.y in text.top..text.bottom }

    // The items after the vertical ones are placed on a screen tall enough for all of them.
    @Test
    @Config(qualifiers = TALL)
    fun horizontalItemsPutTheImageOnItsSideAtItsShareOfTheWidthWithItsAccessoryAndTheIndicatorAtTheEnd() {
        open().use {
            // The root's width is the reference for the shares below; on a 320 px root, 0.4 of it
            // is 128 px.
            val width = composeRule.onRoot().fetchSemanticsNode().boundsInRoot.width
            val a = bounds("Horizontal A")
            val b = bounds("Horizontal B")
            assertEquals(0.4f * width, a.left, 1f)
            // The HOT accessory must end before the text starts, and the indicator in the text's
            // row must start after the text ends.
            assertTrue(bounds("HOT").right <= a.left && indicatorBy(a).left >= a.right)
            // Horizontal B's text starts exactly at the left edge and ends at half the width,
            // leaving the other half to its image.
            assertEquals(0f, b.left)
            assertEquals(0.5f * width, b.right, 1f)
        }
    }

    @Test
    @Config(qualifiers = TALL)
    fun cardItemsPutTheirTextsOnTheImageAtTheirTextPositionWithTheIndicatorAtTheEndAndATapOpensTheLink() {
        open().use { scenario ->
            assertTrue(bounds("Card A").top < bounds("Card C").top && bounds("Card C").top < bounds("Card B").top)
            // The indicator at the card's end, beyond the texts' 8dp padding.
            assertEquals(bounds("Card C").right + with(composeRule.density) { 8.dp.toPx() }, indicatorBy(bounds("Card C")).right, 1f)
            // As with the vertical items, the first tap must start nothing and the second exactly
            // one activity, or the null poll fails.
            composeRule.onNodeWithText("Card B").performClick()
            composeRule.onNodeWithText("Card A").performClick()
            scenario.onActivity { activity ->
                assertEquals("http://127.0.0.1:18080/web/pages/news.html", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
                assertEquals(null, shadowOf(activity).nextStartedActivity)
            }
        }
    }

    @Test
    @Config(qualifiers = TALL)
    fun theImageItemShowsItsAccessoryOverTheImageAndTheTextItemItsAccessoryAndIndicatorBesideTheText() {
        open().use {
            val width = composeRule.onRoot().fetchSemanticsNode().boundsInRoot.width
            // The PHOTO accessory is centred on the width within one pixel, for example at 160 px
            // on a 320 px root.
            assertEquals(width / 2, bounds("PHOTO").center.x, 1f)
            val text = bounds("Text A")
            assertTrue(bounds("TIP").right <= text.left && indicatorBy(text).left >= text.right)
        }
    }

    private companion object {
        const val TALL = "w320dp-h1400dp"
    }
}
