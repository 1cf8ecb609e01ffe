/*
 * Reaches the atom point card block the way a user does, through a More screen item, against the
 * stub server. The login is represented by a session cookie set beforehand. open() launches More,
 * scrolls to the item, taps it and launches the intent that tap started as a new scenario, closing
 * More. Each test sets or clears the cookie and checks which state the block shows: loading, the
 * login offer, the member's code, or the error.
 */
package li.yapp.sdk.features.atom

import android.webkit.CookieManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The atom point card block from the More screen: loading first; the login offer without a login, the member's code with one, the error when its data fails. */
@RunWith(RobolectricTestRunner::class)
class PointCardBlockTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Opens the block's page as a user does: the More screen's "Point card block" item. */
    private fun open(): ActivityScenario<YLFragmentBaseActivity> = ActivityScenario.launch<YLFragmentBaseActivity>(YLFragmentBaseActivity.createIntent(
        ApplicationProvider.getApplicationContext(), "http://127.0.0.1:18080/more/", null, "More",
    )).use { more ->
        compose.waitUntil(10_000) { compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
        // The item may lie below the fold, so the list is scrolled to it before the tap.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Point card block"))
        compose.onNodeWithText("Point card block").performClick()
        lateinit var next: Intent
        // The started intent is read off the More activity's shadow. use then closes More and
        // returns the block's new scenario.
        more.onActivity { next = shadowOf(it).nextStartedActivity }
        ActivityScenario.launch(next)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The session cookie that the login screen keeps for [member] (YLAuthActivityTest). */
    private fun logIn(member: String) = CookieManager.getInstance().setCookie("http://127.0.0.1:18080/", "session=$member")

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun showsTheLoadingCardFirstThenTheCode() {
        logIn("member01")
        AppStartTest.startServer().use {
            open().use { scenario ->
                lateinit var root: View
                scenario.onActivity { root = it.window.decorView }
                // frame by frame: the first frame that shows the block shows the loading card
                compose.mainClock.autoAdvance = false
                AppStartTest.waitUntil {
                    compose.mainClock.advanceTimeByFrame()
                    val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
                    val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
                    // The loading card counts as shown once more than ten rows' worth of pixels
                    // have that exact colour; on a 320 px wide window that means more than 3200
                    // pixels.
                    pixels.count { it == 0xFFE0E0E0.toInt() } > shot.width * 10
                }
                compose.onNodeWithText("1234567890128").assertDoesNotExist()
                // Handing the clock back lets the data load finish, and then the code appears.
                compose.mainClock.autoAdvance = true
                waitForText("1234567890128")
            }
        }
    }

    @Test
    fun withoutALoginOffersTheLoginWhoseButtonOpensTheLoginScreen() {
        // Removes every cookie, with a null callback meaning no completion notice. Without a
        // session cookie the block offers the login.
        CookieManager.getInstance().removeAllCookies(null)
        AppStartTest.startServer().use {
            open().use { scenario ->
                waitForText("Log in to show your point card.")
                compose.onNodeWithText("Log in").performClick()
                compose.waitForIdle()
                scenario.onActivity { assertEquals(YLAuthActivity::class.java.name, shadowOf(it.application).nextStartedActivity.component?.className) }
            }
        }
    }

    @Test
    fun withALoginShowsTheMembersBarcodeOrQRCodeAndTheErrorWhenTheDataFails() {
        AppStartTest.startServer().use {
            // the server answers each member's own data (stubs/server/data/atom/pointcard/<member>/)
            logIn("member01")
            // Each logIn replaces the session cookie, and each scenario closes before the next one
            // opens, so every open reads only the latest member's data.
            open().use { waitForText("1234567890128"); waitForText("120 points") }
            logIn("member02")
            open().use { waitForText("MEMBER-0042") }
            logIn("member03")
            open().use { waitForText("The point card could not be loaded.") }
        }
    }

    @Test
    fun aCodeTheEncoderRejectsShowsTheBlankCodeWithItsNumber() {
        logIn("member04")
        AppStartTest.startServer().use {
            open().use {
                waitForText("NOT-A-NUMBER")
                // The value shows as text and the login offer stays absent, so a rejected code
                // still leaves the block in its logged-in state.
                compose.onNodeWithText("Log in").assertDoesNotExist()
            }
        }
    }
}
