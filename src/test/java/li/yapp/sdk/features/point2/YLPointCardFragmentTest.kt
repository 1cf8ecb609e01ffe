/*
 * Drives the point card screen end to end against the local server started by AppStartTest, inside
 * a YLFragmentBaseActivity launched with the card's JSON address. The session cookie in the shared
 * CookieManager decides which member's card the server returns, so every test sets or clears it
 * before launching. The card arrives asynchronously, so each test polls views with
 * AppStartTest.waitUntil. The checks then cover the background, the layout, the tilt listener, the
 * full screen intent, the login round trip or the error view with its Reload button.
 */
package li.yapp.sdk.features.point2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.app.Activity
import android.webkit.CookieManager
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardLandscapeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor

/** Point card 2: the card of the server on its background, glittering with the tilt; a tap opens it full screen. */
@RunWith(RobolectricTestRunner::class)
class YLPointCardFragmentTest {

    /**
     * An empty compose rule launches no activity itself; the tests launch theirs with
     * ActivityScenario and use the rule only to find and click the Reload button that the error
     * view draws with Compose.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheCardGlitteringWithTheSensorsAndOpensItFullScreenAcrossOrSideways() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val sensorManager = context.getSystemService(SensorManager::class.java)!!
        val sensors = shadowOf(sensorManager)
        // The rotation vector sensor is registered before launch so the card finds one when it
        // subscribes; the listener check further down depends on it.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        // The cookie is scoped to the card path, which covers the card JSON fetched below.
        CookieManager.getInstance().setCookie("http://127.0.0.1:18080/pointcard/", "session=member01")
        // use closes the server when the block ends, even when an assertion fails.
        AppStartTest.startServer().use {
            val intent = YLFragmentBaseActivity.createIntent(context, "http://127.0.0.1:18080/pointcard/card1.json", "application/json", "Card")
            ActivityScenario.launch<YLFragmentBaseActivity>(intent).use { scenario ->
                lateinit var activity: YLFragmentBaseActivity
                scenario.onActivity { activity = it }
                // the server answers member01's card (pointcard/member01/) only to a fetch with member01's cookie
                AppStartTest.waitUntil { activity.findViewById<TextView>(R.id.point_card_member_number)?.text == "1234567890128" }
                val background = activity.findViewById<android.view.View>(R.id.point_card_background)!!
                assertEquals(Color.parseColor("#1A237E"), (background.background as ColorDrawable).color)
                // the card's content lies below the card image
                AppStartTest.waitUntil { !background.isLayoutRequested }
                val image = activity.findViewById<android.view.View>(R.id.point_card_image)!!
                // image.bottom > 0 rules out an image with no height or no layout yet, for which
                // the second comparison would pass trivially.
                assertTrue(image.bottom > 0 && activity.findViewById<android.view.View>(R.id.point_card_content)!!.top >= image.bottom)
                // the card glitters: its image listens to the rotation sensor
                assertTrue(sensors.listeners.isNotEmpty())

                background.performClick()
                // nextStartedActivity takes the intent that the click asked to start. The full
                // screen activity is then launched from that same intent, so it carries the card.
                val next = shadowOf(activity).nextStartedActivity
                assertEquals(YLPointCardFullScreenActivity::class.java.name, next.component?.className)
                ActivityScenario.launch<YLPointCardFullScreenActivity>(next).use { full ->
                    // held upright, the card lies across the screen in the landscape layout
                    full.onActivity { assertTrue(it.findViewById<android.view.View>(R.id.point_card_full_screen) is YLPointCardLandscapeLayout) }
                    // Robolectric starts in portrait. Adding the land qualifier and recreating
                    // makes the activity pick its landscape resources, where the rotated layout is
                    // no longer used, and the member number must still read the same afterwards.
                    RuntimeEnvironment.setQualifiers("+land")
                    full.recreate()
                    full.onActivity {
                        assertTrue(it.findViewById<android.view.View>(R.id.point_card_full_screen) !is YLPointCardLandscapeLayout)
                        assertEquals("1234567890128", it.findViewById<TextView>(R.id.point_card_member_number)!!.text.toString())
                    }
                }
            }
        }
    }

    @Test
    fun withoutALoginOffersTheLoginAndAfterItShowsTheCard() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Clearing every cookie leaves the fetch without a session, so the screen shows its login
        // prompt instead of a card.
        CookieManager.getInstance().removeAllCookies(null)
        AppStartTest.startServer().use {
            val intent = YLFragmentBaseActivity.createIntent(context, "http://127.0.0.1:18080/pointcard/card1.json", "application/json", "Card")
            ActivityScenario.launch<YLFragmentBaseActivity>(intent).use { scenario ->
                lateinit var activity: YLFragmentBaseActivity
                scenario.onActivity { activity = it }
                AppStartTest.waitUntil { activity.findViewById<TextView>(R.id.point_card_login)?.isShown == true }
                activity.findViewById<TextView>(R.id.point_card_login)!!.performClick()
                // nextStartedActivityForResult keeps the request code with the intent, which
                // receiveResult needs to route the result back to the waiting screen.
                val login = shadowOf(activity).nextStartedActivityForResult
                assertEquals(YLAuthActivity::class.java.name, login.intent.component?.className)

                // the login screen keeps the server's cookie and answers RESULT_OK
                CookieManager.getInstance().setCookie("http://127.0.0.1:18080/", "session=member01")
                // RESULT_OK arrives only after the cookie is set, so the fetch it triggers carries
                // member01's session.
                shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
                AppStartTest.waitUntil { activity.findViewById<TextView>(R.id.point_card_member_number)?.text == "1234567890128" }
                assertTrue(!activity.findViewById<TextView>(R.id.point_card_login)!!.isShown)
            }
        }
    }

    @Test
    fun aCardThatCantBeFetchedShowsTheErrorViewAndReloadFetchesItAgain() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // the server has no card for member02: 404
        CookieManager.getInstance().setCookie("http://127.0.0.1:18080/pointcard/", "session=member02")
        AppStartTest.startServer().use {
            val intent = YLFragmentBaseActivity.createIntent(context, "http://127.0.0.1:18080/pointcard/card1.json", "application/json", "Card")
            ActivityScenario.launch<YLFragmentBaseActivity>(intent).use { scenario ->
                compose.waitUntil(10_000) { compose.onAllNodesWithText("Reload").fetchSemanticsNodes().isNotEmpty() }

                // The session is switched before Reload, so only a new fetch can turn the error
                // into member01's card.
                CookieManager.getInstance().setCookie("http://127.0.0.1:18080/pointcard/", "session=member01")
                compose.onNodeWithText("Reload").performClick()
                lateinit var activity: YLFragmentBaseActivity
                // The activity is captured only here because this test needs it only after the
                // reload.
                scenario.onActivity { activity = it }
                AppStartTest.waitUntil { activity.findViewById<TextView>(R.id.point_card_member_number)?.text == "1234567890128" }
                // The error view is found by its tag, the qualified name of its binding class;
                // null means it was removed once the card arrived.
                assertEquals(null, activity.window.decorView.findViewWithTag<android.view.View>(li.yapp.sdk.databinding.ViewFragmentErrorBinding::class.qualifiedName))
            }
        }
    }
}
