/*
 * Drives the book reader's Compose UI through an empty compose rule, which finds the content of
 * whatever activity Robolectric has set up. open starts the stub server and reuses
 * YLBookFragmentTest.openDetailAndRead to get the reader's intent, closing the server when the
 * test block returns; read builds and sets up the reader from that intent. Image books are checked
 * for paging by swipe and slider, a pinch zoom capped at five times, and the page kept across
 * recreation. The PDF book is checked for its rendered list without slider or page number, and for
 * the PDF.js reader loading the viewer with the file's URL encoded.
 */
package li.yapp.sdk.features.ebook

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.center
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.swipeRight
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.features.news.TabServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The reader that a book's detail opens: pages, paging, zoom, the page kept, closing; and the PDF.js reader. */
@RunWith(RobolectricTestRunner::class)
class YLBookReaderActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * An empty rule sets no content of its own; it reaches the Compose hierarchy of the activity
     * each test starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Starts the stub server with the books tab, opens [book]'s detail and runs [test] on the reader's intent. */
    private fun open(book: Array<String>, test: (Intent) -> Unit) =
        TabServer.start(folder.newFolder().toPath(), "Books", "http://127.0.0.1:18080/book/shelf1/list.json").use {
            // use closes the server even when an assertion inside test throws.
            test(YLBookFragmentTest.openDetailAndRead(book))
        }

    /**
     * setup drives the reader to resumed, so its Compose content exists before test looks for
     * nodes.
     */
    private fun read(book: Array<String>, test: (ActivityController<YLBookReaderActivity>) -> Unit) =
        open(book) { test(Robolectric.buildActivity(YLBookReaderActivity::class.java, it).setup()) }

    /**
     * Polls for up to 10 seconds for any node with exactly this text; waitUntil throws on timeout,
     * which fails the test.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The pager is the node with a scroll action; onNode fails if no node or more than one node
     * matches.
     */
    private fun pages() = compose.onNode(hasScrollAction())

    /**
     * Waits until the page image with this content description exists, then taps the pager so that
     * the page number, such as 1/3, shows.
     */
    private fun showPageNumber(page: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("ページ1の画像").fetchSemanticsNodes().isNotEmpty() }
        pages().performTouchInput { click() }
        waitFor(page)
    }

    private fun close(controller: ActivityController<*>) {
        // The close button is the reader's one clickable without text (the main screen's tab has one).
        compose.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        // Checked straight after the click, so the close button has to call finish within the
        // click itself.
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun aRightBoundBookPagesRightToLeftBySwipeAndByTheSlider() = read(YLBookFragmentTest.WINTER_WALKS) {
        showPageNumber("1/3")
        // Bound on the right, the next page lies to the left: a swipe to the right turns to it.
        pages().performTouchInput { swipeRight() }
        waitFor("2/3")
        // SetProgress with 2f leads to 3/3 after 2/3, so slider values count from zero here: 0 is
        // page 1 and 2 is page 3.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        waitFor("3/3")
    }

    @Test
    fun aPinchZoomsThePageUpToFiveTimes() = read(YLBookFragmentTest.WINTER_WALKS) {
        showPageNumber("1/3")
        // Fingers 10 px apart spread to 300 px: 30 times, more than the limit.
        pages().performTouchInput { pinch(center - Offset(5f, 0f), center - Offset(150f, 0f), center + Offset(5f, 0f), center + Offset(150f, 0f)) }
        // Lets the pinch and any settling finish before the layout is read.
        compose.waitForIdle()
        // Finds the page by the same content description that showPageNumber waits for.
        val page = compose.onNodeWithContentDescription("ページ1の画像").fetchSemanticsNode().layoutInfo.coordinates
        // localToRoot applies the zoom, so the distance between the page's left and right edges in
        // root coordinates is its shown width; over its laid-out width this gives the scale, e.g.
        // 500 shown over 100 laid out is 5.
        val shownWidth = page.localToRoot(Offset(page.size.width.toFloat(), 0f)).x - page.localToRoot(Offset.Zero).x
        assertEquals(5f, shownWidth / page.size.width, 0.01f)
    }

    @Test
    fun theReaderKeepsThePageReadWhenRecreatedAndClosesWithItsCloseButton() = read(YLBookFragmentTest.WINTER_WALKS) { controller ->
        showPageNumber("1/3")
        pages().performTouchInput { swipeRight() }
        waitFor("2/3")
        // recreate destroys and rebuilds the activity; reading 2/3 again shows the page survived
        // it.
        controller.recreate()
        waitFor("2/3")
        close(controller)
    }

    @Test
    fun aPdfBookShowsItsRenderedPagesInAListWithoutPageSliderAndCloses() = read(YLBookFragmentTest.HARBOUR_GUIDE) { controller ->
        val viewModel = YLBookReaderActivity.accessViewModel(controller.get())
        // Each PDF page shows as an image with an empty description once PdfRenderer has drawn it.
        val renderedPage = SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf(""))
        // Waits for a drawn page before reading the state, so the cast below finds it Loaded.
        compose.waitUntil(10_000) { compose.onAllNodes(renderedPage).fetchSemanticsNodes().isNotEmpty() }
        // The cast throws if the state is not Loaded or holds image data instead of PDF data.
        assertEquals(3, ((viewModel.getState().value as BookReaderViewModel.State.Loaded).pageData as BookPdfPageData).pageCount)
        // The same tap that shows the page number for an image book must leave no slider and no
        // 1/3 text for a PDF.
        pages().performTouchInput { click() }
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodesWithText("1/3").fetchSemanticsNodes().isEmpty())
        close(controller)
    }

    @Test
    fun thePdfJsReaderOpensThePdfBookInItsWebViewAndCloses() = open(YLBookFragmentTest.HARBOUR_GUIDE) { intent ->
        val book = intent.getSerializableExtra(YLBookReaderActivity.EXTRA_BOOK_DATA) as YLBookData
        // The PDF.js reader is built from the book with its own createIntent, not from the
        // detail's intent, which names YLBookReaderActivity.
        val controller = Robolectric.buildActivity(YLPdfJsReaderActivity::class.java,
            YLPdfJsReaderActivity.createIntent(ApplicationProvider.getApplicationContext(), book)).setup()
        compose.waitForIdle()
        val webView = controller.get().findViewById<WebView>(R.id.pdf_js_web_view)
        // The viewer gets the PDF's URL as its file query; Uri.encode escapes its colon and
        // slashes so they stay inside that one parameter.
        assertEquals("http://127.0.0.1:18080/book/pdfjs/viewer.html?file=" + Uri.encode("http://127.0.0.1:18080/book/shelf1/pdf/b2.pdf"),
            shadowOf(webView).lastLoadedUrl)
        // close works here too, as the one clickable without text in this activity's Compose
        // content.
        close(controller)
    }
}
