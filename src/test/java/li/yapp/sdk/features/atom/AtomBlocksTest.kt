/*
 * Opens pages of the atom screen from the stub server in YLFragmentBaseActivity, waits for each
 * page's first text, then checks one block type per test. It checks the grid's columns, gaps and
 * background and the horizontal scroll's item widths and end spacing. It also checks the
 * carousel's auto scroll, arrows, looping and indicator, and the video blocks' pooled, muted
 * playback and pausing. Positions are compared in pixels as dp times the screen density. Colours
 * are read from a screenshot of the decor view, so those tests turn on Robolectric's native
 * graphics. Block items are found by the ITEM text.
 */
package li.yapp.sdk.features.atom

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.Lifecycle
import android.net.Uri
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.di.ApplicationEntryPoint
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import kotlin.math.roundToInt
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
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
import stub.StubServer

/** The atom screen's blocks, each opened as the app opens an atom link, from the stub server's pages. */
@RunWith(RobolectricTestRunner::class)
class AtomBlocksTest {

    /**
     * Starts the stub server before each test and closes it after.
     */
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

    /**
     * Launches the page's URL with the "application/json" type and waits up to 10 s for firstText;
     * callers close the returned scenario through use.
     */
    private fun open(page: String, firstText: String): ActivityScenario<YLFragmentBaseActivity> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = YLFragmentBaseActivity.createIntent(
            context, "http://127.0.0.1:18080/atom/$page", "application/json", "Atom",
        )
        val scenario = ActivityScenario.launch<YLFragmentBaseActivity>(intent)
        composeRule.waitUntil(10_000) { count(firstText) > 0 }
        return scenario
    }

    /**
     * Counts matching nodes without asserting, so it gives 0 while the page is still loading.
     */
    private fun count(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().size

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun gridBlockLaysItsItemsOutInColumnsInItsBoxAndTheNextGroupFollows() {
        open("grid.json", "Categories").use { scenario ->
            composeRule.waitUntil(5_000) { count(ITEM) == 4 }
            // Centres in pixels, in semantics order: the assertions take [0] and [1] as the first
            // row and [2] as the start of the second.
            val items = composeRule.onAllNodes(hasText(ITEM)).fetchSemanticsNodes().map { it.boundsInRoot.center }
            val dp = composeRule.onNodeWithText("Categories").fetchSemanticsNode().layoutInfo.density.density
            val width = composeRule.onNodeWithText("Categories").fetchSemanticsNode().boundsInRoot.width
            // Two columns inside the 8dp margin and 4dp padding, 8dp apart; the second row below the first.
            val cell = (width - 2 * 12 * dp - 8 * dp) / 2
            assertEquals(12 * dp + cell / 2, items[0].x, 1f)
            assertEquals(cell + 8 * dp, items[1].x - items[0].x, 1f)
            assertEquals(items[0].x, items[2].x, 1f)
            assertTrue(items[2].y > items[0].y)
            // The next group's top lies below the last item's centre, so it follows the grid
            // instead of overlapping it.
            assertTrue(composeRule.onNodeWithText("After the grid").fetchSemanticsNode().boundsInRoot.top > items[3].y)
            // The grid's background fills its box inside the margin, not the margin.
            val screen = screenshot(scenario)
            // Window coordinates are used because the screenshot covers the whole decor view.
            val y = composeRule.onAllNodes(hasText(ITEM))[0].fetchSemanticsNode().boundsInWindow.center.y.toInt()
            // 10dp is past the 8dp margin, inside the grid's box and its background; 4dp is inside
            // the margin, where the white behind the grid shows.
            assertEquals(Color.GREEN, screen.getPixel((10 * dp).toInt(), y))
            assertEquals(Color.WHITE, screen.getPixel((4 * dp).toInt(), y))
        }
    }

    @Test
    fun horizontalScrollShowsItsItemsInARowAtTheWidthFractionWithDividers() {
        open("scroll.json", "New arrivals").use {
            // Two items are on screen at first; scrolling to index 2 later shows that the row
            // holds at least a third.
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
            // After scrolling to the end, the rightmost item on screen is the last one.
            val last = composeRule.onAllNodes(hasText(ITEM)).fetchSemanticsNodes().maxOf { it.boundsInRoot.center.x }
            // Scrolled to the end: the last item ends 16dp before the row's end.
            assertEquals(row.boundsInRoot.right - 16 * dp - width / 2, last, 1f)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun carouselAutoScrollsAndItsArrowsPageAndLoopWithTheIndicatorFollowing() {
        open("carousel.json", "Featured").use { scenario ->
            composeRule.waitUntil(5_000) { count(ITEM) > 0 }
            // page() subtracts the starting page, so the carousel begins at 0.
            assertEquals(0, page())
            assertEquals(0, activeDot(scenario))
            // After its 5s interval the carousel scrolls to the next item by itself.
            composeRule.mainClock.advanceTimeBy(6_000)
            composeRule.waitForIdle()
            assertEquals(1, page())
            assertEquals(1, activeDot(scenario))
            // The arrows (left and right of the pager) page; looping, previous from the first item is the last.
            val arrows = composeRule.onAllNodes(hasClickAction())
            assertTrue(arrows[0].fetchSemanticsNode().boundsInRoot.left < arrows[1].fetchSemanticsNode().boundsInRoot.left)
            arrows[1].performClick()
            // One second lets the paging animation finish before the page is read.
            composeRule.mainClock.advanceTimeBy(1_000)
            assertEquals(2, page())
            // From page 2, three steps back go to 1, 0 and −1; page −1 is the one before the
            // start, so the loop shows the last item there.
            repeat(3) {
                arrows[0].performClick()
                composeRule.mainClock.advanceTimeBy(1_000)
            }
            assertEquals(-1, page())
            // Dot 2 is the last of the three dots, matching the last item.
            assertEquals(2, activeDot(scenario))
        }
    }

    @Test
    fun videoPlaysMutedThroughAPooledPlayerAndPausesWhileScrollingAndWhileTheScreenIsPaused() {
        open("video.json", "Watch").use { scenario ->
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            // The pool comes from the app's Hilt graph through its entry point, so the test sees
            // the same players the screen uses.
            val pool = (EntryPointAccessors.fromApplication(context, ApplicationEntryPoint::class.java) as AppComponent)
                .exoPlayerInstancePoolProvider.get()
            // singleOrNull keeps the wait polling until exactly one player exists and has been
            // told to play.
            composeRule.waitUntil(5_000) { pool.players.singleOrNull()?.playWhenReady == true }
            val player = pool.players.single()
            assertEquals(0f, player.volume)
            assertEquals(Uri.parse("http://127.0.0.1:18080/video/sample.mp4"), player.currentMediaItem?.localConfiguration?.uri)
            // A drag of the space pauses it until the drag ends.
            composeRule.onNode(hasScrollAction()).performTouchInput { down(center); moveBy(Offset(0f, -60f)) }
            composeRule.waitUntil(2_000) { !player.playWhenReady }
            // Lifting ends the drag, after which the video must play again.
            composeRule.onNode(hasScrollAction()).performTouchInput { up() }
            composeRule.waitUntil(5_000) { player.playWhenReady }
            // The screen paused pauses it; resumed, it plays again.
            scenario.moveToState(Lifecycle.State.STARTED)
            composeRule.waitUntil(2_000) { !player.playWhenReady }
            scenario.moveToState(Lifecycle.State.RESUMED)
            composeRule.waitUntil(2_000) { player.playWhenReady }
        }
    }

    @Test
    fun aVideoThatCantBeLoadedShowsItsPlaceholderWithTheErrorState() {
        open("video-missing.json", "Missing video").use {
            // Each check first advances the looper clock by 100 ms, for up to 10 s.
            composeRule.waitUntil(10_000) {
                // The player's loading thread runs on the device clock, which moves only when advanced.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // The error placeholder is found by its content description.
                composeRule.onAllNodes(hasContentDescription("The video could not be loaded.")).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun videoItemsPlayAsTheirPlayTypeSaysWhileOnScreenAndPauseWhenScrolledOff() {
        open("video-items.json", "Clips below").use {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val pool = (EntryPointAccessors.fromApplication(context, ApplicationEntryPoint::class.java) as AppComponent)
                .exoPlayerInstancePoolProvider.get()
            // Below the screen the videos wait; scrolled to, they play as "play one once" says:
            // the block's first video, muted, and not the second.
            assertTrue(pool.players.none { it.playWhenReady })
            composeRule.onNode(hasScrollAction()).performTouchInput { swipeUp() }
            // Scrolled to, both videos have players and at least one is playing.
            composeRule.waitUntil(5_000) { pool.players.size == 2 && pool.players.any { it.playWhenReady } }
            // The two players are told apart by the query of their media URIs; the one whose query
            // sorts first is taken as the block's first video.
            val (first, second) = pool.players.sortedBy { it.currentMediaItem?.localConfiguration?.uri?.query }
            assertEquals(0f, first.volume)
            assertTrue(first.playWhenReady && !second.playWhenReady)
            // Scrolled back off the screen, it pauses.
            composeRule.onNode(hasScrollAction()).performTouchInput { swipeDown() }
            composeRule.waitUntil(5_000) { !first.playWhenReady }
        }
    }

    /** The pager's page, counted from the one it starts at. */
    private fun page(): Int {
        // The pager is the node that offers scroll-to-index.
        val pager = composeRule.onNode(hasScrollToIndexAction()).fetchSemanticsNode()
        // The horizontal scroll range's value is the scroll offset in pixels.
        val offset = pager.config[SemanticsProperties.HorizontalScrollAxisRange].value()
        // Dividing by the page width counts whole pages, and rounding takes the nearer page while
        // an animation is part-way; for example, 300 px pages at an offset of 300k + 100 give k.
        return (offset / pager.size.width).roundToInt() - 16383
    }

    /** The indicator's dot drawn in the active colour (blue; the others are red), from the screen's pixels. */
    private fun activeDot(scenario: ActivityScenario<YLFragmentBaseActivity>): Int {
        val image = screenshot(scenario)
        // Only exact BLUE or RED pixels count, so blended edge pixels are left out.
        val xs = (0 until image.height).flatMap { y -> (0 until image.width).filter { x -> image.getPixel(x, y) == Color.BLUE } }
        val reds = (0 until image.height).flatMap { y -> (0 until image.width).filter { x -> image.getPixel(x, y) == Color.RED } }
        // Three 10dp dots 6dp apart: the active one's place among all of them.
        val left = minOf(xs.min(), reds.min())
        val density = composeRule.onNode(hasScrollToIndexAction()).fetchSemanticsNode().layoutInfo.density.density
        // Each dot starts 10 + 6 = 16dp after the one before it. At density 2 the step is 32 px
        // and the third dot's pixels average 64 + 10 = 74 px from left. 74 / 32 = 2.3 truncates to
        // 2; the first dot gives 10 / 32 → 0.
        return ((xs.average() - left) / (16 * density)).toInt()
    }

    private fun screenshot(scenario: ActivityScenario<YLFragmentBaseActivity>): Bitmap {
        var bitmap: Bitmap? = null
        // onActivity runs on the main thread; the bitmap is drawn there and handed out through the
        // captured variable.
        scenario.onActivity { activity ->
            val root = activity.window.decorView
            // Draws the whole decor view at its own size, so pixel positions are window
            // coordinates.
            bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        }
        return bitmap!!
    }

    companion object {
        /**
         * The text every grid, scroll and carousel item shows, used to count and locate the items.
         */
        const val ITEM = "Not shown in this version"
    }
}
