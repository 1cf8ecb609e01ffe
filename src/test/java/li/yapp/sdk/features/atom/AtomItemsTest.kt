package li.yapp.sdk.features.atom

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(composeRule)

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
            composeRule.onNodeWithText("Vertical B").performClick()
            composeRule.onNodeWithText("Vertical A").performClick()
            scenario.onActivity { activity ->
                val next = shadowOf(activity).nextStartedActivity
                assertEquals(YLFragmentBaseActivity::class.java.name, next.component?.className)
                assertEquals("http://127.0.0.1:18080/web/pages/news.html", next.getStringExtra("url"))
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
                screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            }
            // The no-image box in its grey, above the text (image top) or below it (image bottom).
            fun pixel(text: String, below: Boolean): Int {
                val node = composeRule.onNodeWithText(text).fetchSemanticsNode()
                val dp = node.layoutInfo.density.density
                val box = node.boundsInWindow
                val y = if (below) box.bottom + 4 * dp else box.top - 4 * dp
                return screen!!.getPixel((box.left + 4 * dp).toInt(), y.toInt())
            }
            assertEquals(0xFFDDDDDD.toInt(), pixel("Vertical C", below = false))
            assertEquals(0xFFDDDDDD.toInt(), pixel("Vertical D", below = false))
            assertEquals(0xFFDDDDDD.toInt(), pixel("Vertical B", below = true))
        }
    }
}
