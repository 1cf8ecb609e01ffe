package li.yapp.sdk.features.shop

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.features.news.TabServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** GPS check-in as a tab of the main screen, with the user by the Shibuya Store. */
@RunWith(RobolectricTestRunner::class)
class GPSCheckinFragmentTest {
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
                dialog = (main.supportFragmentManager.findFragmentByTag("YLCheckinDialog") as? DialogFragment)?.dialog as? AlertDialog
                dialog?.isShowing == true
            }
            assertEquals(listOf("id=shop-2&latitude=35.6598&longitude=139.701"), server.posted("/checkin/send"))
            assertEquals("You have checked in.", dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            var next: android.content.Intent? = null
            AppStartTest.waitUntil { next = shadowOf(main).nextStartedActivity; next != null }
            assertEquals("http://127.0.0.1:18080/web/pages/news.html", next!!.getStringExtra("url"))
        }
    }
}
