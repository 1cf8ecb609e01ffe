/*
 * Checks GPS check-in running as a tab of the main screen, served by TabServer from a temporary
 * folder. The tab asks for permission and location as it starts, so Robolectric's shadows get the
 * permission grant and a simulated GPS fix before the main screen opens. The first test follows a
 * successful check-in through the POST to the check-in endpoint, the result dialog and the screen
 * its button opens. The second covers the messages for a refused permission and for a location
 * that never arrives, read through message.
 */
package li.yapp.sdk.features.shop

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog
import li.yapp.sdk.features.news.TabServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** GPS check-in as a tab of the main screen, with the user by the Shibuya Store. */
@RunWith(RobolectricTestRunner::class)
class GPSCheckinFragmentTest {
    /**
     * Gives each TabServer start its own fresh folder, deleted after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun withPermissionAndALocationInRangeItChecksInAtThatShop() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.6598
            longitude = 139.7010
        })
        TabServer.start(folder.newFolder().toPath(), "Check-in", "http://127.0.0.1:18080/checkin/shops.json").use { server ->
            val main = TabServer.openMain().get()
            var dialog: AlertDialog? = null
            AppStartTest.waitUntil {
                // The dialog is looked up again on every poll, since the fragment and its dialog
                // appear only after the check-in answer.
                dialog = (main.supportFragmentManager.findFragmentByTag("YLCheckinDialog") as? DialogFragment)?.dialog as? AlertDialog
                dialog?.isShowing == true
            }
            // The longitude 139.7010 is a Double and prints as 139.701, so the posted form body
            // carries each coordinate in that shortest form; shop-2 is the shop the server matches
            // to this position.
            assertEquals(listOf("id=shop-2&latitude=35.6598&longitude=139.701"), server.posted("/checkin/send"))
            assertEquals("You have checked in.", dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            var next: android.content.Intent? = null
            AppStartTest.waitUntil { next = shadowOf(main).nextStartedActivity; next != null }
            // The positive button starts a screen for the news page, passed in the url extra.
            assertEquals("http://127.0.0.1:18080/web/pages/news.html", next!!.getStringExtra("url"))
        }
    }

    /** The message that the check-in screen shows, once it shows one. */
    private fun message(main: li.yapp.sdk.core.presentation.view.YLMainActivity): String {
        var text: TextView? = null
        // Polling until the message is visible waits for the screen to reach one of its outcomes
        // rather than reading a hidden, empty message.
        AppStartTest.waitUntil {
            text = TabServer.tab(main)?.view?.findViewById(li.yapp.sdk.R.id.checkin_message)
            text?.visibility == android.view.View.VISIBLE
        }
        return text!!.text.toString()
    }

    @Test
    fun withThePermissionRefusedOrNoLocationInTimeItSaysSo() {
        TabServer.start(folder.newFolder().toPath(), "Check-in", "http://127.0.0.1:18080/checkin/shops.json").use { server ->
            val refused = TabServer.openMain().get()
            // The tab requests the permission on its own once the main screen opens; the test
            // waits for that request and then answers it.
            AppStartTest.waitUntil { shadowOf(refused).lastRequestedPermission != null }
            val request = shadowOf(refused).lastRequestedPermission
            // Every requested permission is answered as denied, one result per permission in the
            // request.
            refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            assertEquals("Allow the app to use your location to check in.", message(refused))

            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            // A second main screen opens with the permission now granted but no location
            // simulated.
            val waiting = TabServer.openMain().get()
            AppStartTest.waitUntil { TabServer.tab(waiting)?.childFragmentManager?.findFragmentByTag(YLGPSDialog.TAG) != null }
            // Idling the main looper for 30 simulated seconds lets the pending location wait run
            // out without real time passing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            assertEquals("Your location could not be found. Try again.", message(waiting))
            // Neither outcome posts a check-in.
            assertEquals(listOf<String>(), server.posted("/checkin/send"))
        }
    }
}
