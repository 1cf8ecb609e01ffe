/*
 * Opens the "More" screen in YLFragmentBaseActivity, with the stub server and without it. With the
 * server, its items appear in the list title colour from the server's design settings, and a tap
 * starts another YLFragmentBaseActivity for the item's URL. Without it, the error view with a
 * Reload button shows, and Reload loads the items once the server is up.
 */
package li.yapp.sdk.core.presentation.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLMoreFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openMore(): ActivityScenario<YLFragmentBaseActivity> = ActivityScenario.launch(
        YLFragmentBaseActivity.createIntent(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:18080/more/", null, "More"),
    )

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun listsTheItemsOfTheSettingsInTheirDesignAndOpensTheChosenOne() {
        AppStartTest.startServer().use {
            val scenario = openMore()
            waitForText("News page")
            compose.onNodeWithText("Home page").assertExists()

            // the theme took the list title colour of the server's design settings
            val layouts = mutableListOf<TextLayoutResult>()
            // GetTextLayoutResult fills the given list with the text's layout, and the layout's
            // input style carries the colour the theme applied.
            compose.onNodeWithText("News page").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
            assertEquals(Color(0xFF1A237E), layouts.first().layoutInput.style.color)

            compose.onNodeWithText("News page").performClick()
            // Waiting for idle lets the click be handled and the next activity's start be recorded
            // before it is read.
            compose.waitForIdle()
            scenario.onActivity {
                // The shadow only records the started intent; no second activity is launched, so
                // its component and "url" extra are checked directly.
                val next = shadowOf(it).nextStartedActivity
                assertEquals(YLFragmentBaseActivity::class.java.name, next.component?.className)
                assertEquals("http://127.0.0.1:18080/web/pages/news.html", next.getStringExtra("url"))
            }
        }
    }

    @Test
    fun whenTheItemsCantLoadShowsTheErrorViewAndReloadLoadsAgain() {
        // No server is running yet, so loading the items fails.
        openMore()
        waitForText("Reload")
        compose.onNodeWithText("You are offline").assertExists()

        AppStartTest.startServer().use {
            // Reload is pressed only once the server runs, so this second load succeeds and the
            // items replace the error view.
            compose.onNodeWithText("Reload").performClick()
            waitForText("Home page")
            compose.onNodeWithText("Reload").assertDoesNotExist()
        }
    }
}
