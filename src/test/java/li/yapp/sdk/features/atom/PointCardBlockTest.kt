package li.yapp.sdk.features.atom

import android.webkit.CookieManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.zxing.WriterException
import org.robolectric.shadows.ShadowLog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The atom point card block: the login offer without a login, the member's code with one, the error when its data fails. */
@RunWith(RobolectricTestRunner::class)
class PointCardBlockTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun open(page: String) = ActivityScenario.launch<YLFragmentBaseActivity>(YLFragmentBaseActivity.createIntent(
        ApplicationProvider.getApplicationContext(), "http://127.0.0.1:18080/atom/pointcard/$page", "application/json", "Point card",
    ))

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private val NEW_RELIC_TAG = "NewRelic"

    private fun logIn() = CookieManager.getInstance().setCookie("http://127.0.0.1:18080/atom/pointcard/", "session=member42")

    @Test
    fun withoutALoginOffersTheLoginWhoseButtonOpensTheLoginScreen() {
        CookieManager.getInstance().removeAllCookies(null)
        AppStartTest.startServer().use {
            open("card.json").use { scenario ->
                waitForText("Log in to show your point card.")
                compose.onNodeWithText("Log in").performClick()
                compose.waitForIdle()
                scenario.onActivity { assertEquals(YLAuthActivity::class.java.name, shadowOf(it.application).nextStartedActivity.component?.className) }
            }
        }
    }

    @Test
    fun withALoginShowsTheMembersBarcodeOrQRCodeAndTheErrorWhenTheDataFails() {
        logIn()
        AppStartTest.startServer().use {
            open("card.json").use { waitForText("1234567890128"); waitForText("120 points") }
            open("qr_card.json").use { waitForText("MEMBER-0042") }
            open("error_card.json").use { waitForText("The point card could not be loaded.") }
        }
    }

    @Test
    fun aCodeTheEncoderRejectsShowsTheBlankCodeWithItsNumber() {
        logIn()
        AppStartTest.startServer().use {
            open("bad_card.json").use {
                waitForText("NOT-A-NUMBER")
                compose.onNodeWithText("Log in").assertDoesNotExist()
                // the encoder's failure is reported as Barcode.kt does
                assertTrue(ShadowLog.getLogsForTag(NEW_RELIC_TAG).any { "202311-133" in it.msg && it.throwable is WriterException })
            }
        }
    }
}
