/*
 * Runs the contact form of YLFragmentBaseActivity against the stub server that AppStartTest
 * starts, opening it through openForm and reading its views by walking the window's tree. field
 * finds an input by its hint or by the title in its row, and errorOf reads that row's error text.
 * fillFirstPage and confirm move through the first page and on to the confirm screen, and the
 * later tests build on them. The tests cover page validation, sending, a failed send, the zip code
 * lookup and its replace prompt, leaving mid-way, the shop list sorted by location and a barcode
 * read into its field.
 */
package li.yapp.sdk.features.form2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import org.robolectric.Robolectric
import stub.camera.CameraStandIn
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contact form of the More screen, from the stub server's layout. */
@RunWith(RobolectricTestRunner::class)
class Form2FragmentTest {

    /**
     * Builds the activity's intent from the form's layout URL, its type and its title, then runs
     * test on the activity inside the scenario; use closes the scenario when test returns or
     * throws.
     */
    private fun openForm(test: (YLFragmentBaseActivity) -> Unit) {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = YLFragmentBaseActivity.createIntent(
            context, "http://127.0.0.1:18080/form2/contact.json", "application/json", "Contact form",
        )
        ActivityScenario.launch<YLFragmentBaseActivity>(intent).use { scenario ->
            scenario.onActivity { test(it) }
        }
    }

    /**
     * Flattens the tree in pre-order: the view itself, then each child's subtree in child order; a
     * view that is not a group gives just itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The field whose hint or title is [label], once shown. */
    private fun field(activity: YLFragmentBaseActivity, label: String): EditText {
        var found: EditText? = null
        AppStartTest.waitUntil {
            // The title is looked up in the field's row, two parents above the EditText; only
            // shown fields count, so a field on another page is not matched.
            found = views(activity.window.decorView).filterIsInstance<EditText>().firstOrNull { edit ->
                edit.isShown && (edit.hint?.toString() == label ||
                    (edit.parent.parent as View).findViewById<TextView>(R.id.title)?.text?.toString() == label)
            }
            found != null
        }
        // found was set by the wait's last check, which returned true only when found was
        // non-null.
        return found!!
    }

    /**
     * The error TextView sits in the same row as the field, two parents up; an empty text means no
     * error.
     */
    private fun errorOf(edit: EditText) =
        (edit.parent.parent as View).findViewById<TextView>(R.id.error)!!.text.toString()

    @Test
    fun inputPagesValidateAndNextIsRefusedWhileThePageIsInvalid() {
        AppStartTest.startServer().use {
            openForm { activity ->
                val name = field(activity, "Last name")
                val firstName = field(activity, "First name")
                val email = field(activity, "you@example.com")
                val next = activity.findViewById<Button>(R.id.next_button)!!
                val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
                assertEquals("Contact", activity.findViewById<TextView>(R.id.title)!!.text.toString())
                // The name and email are required: next is off until they have values.
                assertFalse(next.isEnabled)
                firstName.setText("Taro")
                name.requestFocus()
                name.setText("Yamada")
                email.requestFocus()
                email.setText("not-an-email")
                // The email error is awaited only after focus has left email for name.
                name.requestFocus()
                AppStartTest.waitUntil { errorOf(email) == "Enter a valid email address." }
                // Next is on, but the page has an error: it stays.
                assertEquals(true, next.isEnabled)
                next.performClick()
                AppStartTest.waitUntil { true }
                // The click on an invalid page leaves the pager on its first page, index 0.
                assertEquals(0, pager.currentItem)

                email.setText("taro@example.com")
                AppStartTest.waitUntil { errorOf(email).isEmpty() }
                next.performClick()
                // With a valid address the error clears, and next moves the pager to page 1, whose
                // zip field is found by its hint.
                AppStartTest.waitUntil { pager.currentItem == 1 }
                field(activity, "123-4567")
                // On page 1 the next button's label reads Confirm.
                assertEquals("Confirm", next.text.toString())
            }
        }
    }

    /** Fills the required first page and moves on to the second. */
    private fun fillFirstPage(activity: YLFragmentBaseActivity) {
        field(activity, "Last name").setText("Yamada")
        field(activity, "First name").setText("Taro")
        field(activity, "you@example.com").setText("taro@example.com")
        activity.findViewById<Button>(R.id.next_button)!!.performClick()
        // All three required fields are filled before next, so the move is not refused; finding
        // the zip field confirms that page 1 is shown.
        field(activity, "123-4567")
    }

    /** Fills the form and moves on to the confirm screen; gives the texts shown there. */
    private fun confirm(activity: YLFragmentBaseActivity): List<String> {
        fillFirstPage(activity)
        activity.findViewById<Button>(R.id.next_button)!!.performClick()
        var texts = emptyList<String>()
        // Retries until the entered email appears among the shown texts, which marks the confirm
        // screen as drawn; the texts from that last pass are returned.
        AppStartTest.waitUntil {
            texts = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
            "taro@example.com" in texts
        }
        return texts
    }

    @Test
    fun theConfirmScreenListsTheValuesAndSendPostsThemAndOpensTheCompleteScreen() {
        AppStartTest.startServer().use { server ->
            openForm { activity ->
                val texts = confirm(activity)
                // The name row joins last name and first name with a space: Yamada and Taro give
                // Yamada Taro.
                assertTrue(texts.containsAll(listOf("Confirm", "Name", "Yamada Taro", "Email")))
                activity.findViewById<Button>(R.id.send_button)!!.performClick()
                AppStartTest.waitUntil { activity.isFinishing }
                // single throws unless exactly one body was posted to the send path.
                val posted = server.posted("/form2/contact/send").single()
                // Each value is posted as a JSON object with its key and a values array; the whole
                // body doubles as the failure message.
                assertTrue(posted, posted.contains("{\"key\":\"last_name\",\"values\":[\"Yamada\"]}"))
                assertTrue(posted, posted.contains("{\"key\":\"email\",\"values\":[\"taro@example.com\"]}"))
                // After sending, the activity finishes and starts the completion page, whose
                // address is passed in the url extra.
                val complete = shadowOf(activity).nextStartedActivity
                assertEquals("http://127.0.0.1:18080/web/pages/form2_complete.html", complete.getStringExtra("url"))
            }
        }
    }

    @Test
    fun aFailedSendStopsSendingAndKeepsTheForm() {
        AppStartTest.startServer().use { server ->
            openForm { activity ->
                confirm(activity)
                server.close() // the server goes away: the send fails
                activity.findViewById<Button>(R.id.send_button)!!.performClick()
                val progress = activity.findViewById<View>(R.id.progress_bar)!!
                // The progress bar going away marks the failed send as over, yet the form activity
                // is still open.
                AppStartTest.waitUntil { progress.visibility == View.GONE }
                assertFalse(activity.isFinishing)
            }
        }
    }

    @Test
    fun aZipCodeOfEightCharactersFillsTheAddress() {
        AppStartTest.startServer().use {
            openForm { activity ->
                fillFirstPage(activity)
                // 100-0005 is eight characters including its hyphen; the lookup fills City and
                // Street, and a selection row shows Tokyo.
                field(activity, "123-4567").setText("100-0005")
                AppStartTest.waitUntil { field(activity, "City").text.toString() == "Chiyoda" }
                assertEquals("Marunouchi 1-9", field(activity, "Street").text.toString())
                assertTrue(views(activity.window.decorView).filterIsInstance<TextView>()
                    .any { it.id == R.id.selection && it.text.toString() == "Tokyo" })
            }
        }
    }

    @Test
    fun aFilledAddressIsReplacedOnlyAfterTheUserAgrees() {
        AppStartTest.startServer().use {
            openForm { activity ->
                fillFirstPage(activity)
                // City already has a value, so the lookup asks before replacing it.
                field(activity, "City").setText("Minato")
                field(activity, "123-4567").setText("100-0005")
                AppStartTest.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
                (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
                // Declining keeps the user's Minato.
                assertEquals("Minato", field(activity, "City").text.toString())
                // Reset so that the next wait sees the new prompt and not the dismissed one.
                ShadowDialog.reset()
                field(activity, "123-4567").setText("100-0005")
                AppStartTest.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
                (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // Agreeing replaces City with the looked-up Chiyoda.
                assertEquals("Chiyoda", field(activity, "City").text.toString())
            }
        }
    }

    @Test
    fun closingMidWayAsksBeforeLeaving() {
        AppStartTest.startServer().use {
            openForm { activity ->
                field(activity, "Last name").setText("Yamada")
                // One field has a value, so closing asks first, and the activity finishes only
                // after the positive button.
                activity.findViewById<Button>(R.id.close_button)!!.performClick()
                val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
                assertEquals("Discard what you have entered and close the form?",
                    dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
                assertFalse(activity.isFinishing)
                dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
                AppStartTest.waitUntil { activity.isFinishing }
            }
        }
    }
    @Test
    fun shopSelectListsTheThirtyShopsNearestTheUserFirst() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Location permissions and a simulated GPS fix are set up before the form opens, so the
        // shop list can be ordered by distance.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // The user is just north of Shop 35, the last of the layout's 35 shops with a position (each
        // 0.01° apart); Shop 36 has none, and is not near.
        val manager = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(manager).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 36.0262
            longitude = 139.7671
        })
        AppStartTest.startServer().use {
            openForm { activity ->
                fillFirstPage(activity)
                var choices = emptyList<String>()
                AppStartTest.waitUntil {
                    // The shop selection is the page's last input, below the fold.
                    views(activity.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().filter { it.isShown }
                        .forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
                    // If the Shop selection row is not shown yet, this pass returns false and the
                    // wait retries, scrolling again.
                    views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.id == R.id.selection &&
                        (it.parent as View).findViewById<TextView>(R.id.title)?.text.toString() == "Shop" }?.performClick() ?: return@waitUntil false
                    val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
                    choices = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
                    // Dismissed so that each retry reads a fresh dialog.
                    dialog.dismiss()
                    // 66 entries are expected: the thirty nearest, then from index 30 the layout's
                    // 36 shops again starting at Shop 1, so 30 + 36 = 66.
                    choices.size == 66
                }
                // substringBefore drops the branch and the distance, leaving Shop 35 down to Shop
                // 6: distance grows as the shop number falls, since the user sits just north of
                // Shop 35.
                assertEquals((35 downTo 6).map { "Shop $it" }, choices.take(30).map { it.substringBefore(" Branch") })
                // The nearest entry carries its distance in brackets.
                assertEquals("Shop 35 Branch 35 (0.6 km)", choices[0])
                // Index 30 is past the nearest thirty, and its entry shows no distance.
                assertEquals("Shop 1 Branch 1", choices[30])
            }
        }
    }

    @Test
    fun theBarcodeButtonReadsACodeIntoItsField() {
        AppStartTest.startServer().use {
            openForm { activity ->
                fillFirstPage(activity)
                // Among the shown lists, the one with exactly three items is scrolled to position
                // 1, which brings the member number row into view.
                views(activity.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                    .first { it.isShown && it.adapter?.itemCount == 3 }.scrollToPosition(1)
                val member = field(activity, "Member number")
                (member.parent.parent as View).findViewById<Button>(R.id.barcode_button)!!.performClick()
                var reading: android.content.Intent? = null
                // also keeps the started intent; the wait ends once the barcode button has started
                // an activity.
                AppStartTest.waitUntil { shadowOf(activity).nextStartedActivity?.also { reading = it } != null }
                assertEquals(YLBarcodeReaderActivity::class.java.name, reading!!.component!!.className)

                // The reader, with the camera allowed, sees an EAN-13 code inside its frame.
                shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
                // A white 320 by 470 scene with the 200 by 80 code drawn over x 60 to 259 and y
                // 150 to 229, black wherever the encoded matrix is set.
                val scene = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                val code = EAN13Writer().encode("4901234567894", BarcodeFormat.EAN_13, 200, 80)
                for (x in 0 until 200) for (y in 0 until 80) if (code[x, y]) scene.setPixel(60 + x, 150 + y, Color.BLACK)
                // Written as PNG to CameraStandIn's scene file, creating its directory first; the
                // reader below is started with the same intent the form sent.
                CameraStandIn.sceneFile(activity).apply { parentFile!!.mkdirs() }.outputStream().use { scene.compress(Bitmap.CompressFormat.PNG, 100, it) }
                val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, reading).setup().get()
                li.yapp.sdk.features.barcode.YLBarcodeReaderActivityTest.runCameraUntil { reader.isFinishing }
                // Hands the reader's result back to the form as the answer to the reading intent,
                // so the member field receives the code.
                shadowOf(activity).receiveResult(reading, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
                AppStartTest.waitUntil { member.text.toString() == "4901234567894" }
            }
        }
    }
}
