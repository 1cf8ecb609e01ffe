package li.yapp.sdk.features.barcode

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import androidx.camera.view.PreviewView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.features.news.TabServer
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stub.camera.CameraStandIn

/**
 * The barcode reader, opened as the form's barcode button opens it, and as a screen of the app
 * (screen 320x470 px, so the capture frame is the square 40..280 x 80..320).
 */
@RunWith(RobolectricTestRunner::class)
class YLBarcodeReaderActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Launched for a result, so tests can read the result code and the barcode extra once the
     * reader finishes.
     */
    private fun open(): ActivityScenario<YLBarcodeReaderActivity> =
        ActivityScenario.launchActivityForResult(YLBarcodeReaderActivity.createIntent(app, 256))

    /** Answers the camera permission that the reader asked for. */
    private fun answerCamera(scenario: ActivityScenario<YLBarcodeReaderActivity>, granted: Boolean) = scenario.onActivity {
        val request = shadowOf(it).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The grant is recorded on the application before the callback, so any permission check
        // made inside the callback sees it.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result goes straight to the activity with the request's own code and permissions.
        it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    /** What the camera sees: white, with QR codes (value to left and top, 120 px wide). */
    private fun scene(vararg codes: Triple<String, Int, Int>) {
        val picture = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        for ((value, left, top) in codes) {
            val matrix = QRCodeWriter().encode(value, BarcodeFormat.QR_CODE, 120, 120)
            // Each set module of the 120x120 matrix becomes one black pixel, offset by left and
            // top. A code at (100, 140) fills 100..219 x 140..259, inside the capture frame. A
            // code at (100, 340) starts below the frame's bottom at 320.
            for (x in 0 until 120) for (y in 0 until 120) if (matrix[x, y]) picture.setPixel(left + x, top + y, Color.BLACK)
        }
        val file = CameraStandIn.sceneFile(app).apply { parentFile!!.mkdirs() }
        val written = java.io.File(file.path + ".new")
        // The PNG is written beside the scene file and then renamed over it, so the scene path
        // only ever holds a complete picture.
        written.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        written.renameTo(file)
    }

    /** Waits until the camera is bound: its light button shows. */
    private fun waitForCamera() =
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("light")).fetchSemanticsNodes().isNotEmpty() }

    /** Waits until the camera's frames show the present scene to the reader. */
    private fun waitForFrames() {
        val seen = CameraStandIn.FRAMES_ANALYZED.get()
        // Three more analysed frames after the change make sure some of them came from the new
        // picture.
        runCameraUntil { CameraStandIn.FRAMES_ANALYZED.get() >= seen + 3 }
    }

    @Test
    fun asksForTheCameraThenShowsThePreviewWithTheCaptureFrameAndTheLight() {
        val scenario = open()
        answerCamera(scenario, granted = true)
        waitForCamera()
        scenario.onActivity { assertEquals(1, viewsOf(it.window.decorView).count { v -> v is PreviewView }) }
        compose.onNodeWithText(app.getString(R.string.barcode_reader_explanation)).assertIsDisplayed()

        compose.onNodeWithContentDescription("light").performClick()
        // Each light tap flips the view model's light state: on after the first tap, off after the
        // second.
        scenario.onActivity { assertEquals(true, viewModel(it).isOnLightButton.value) }
        compose.onNodeWithContentDescription("light").performClick()
        scenario.onActivity { assertEquals(false, viewModel(it).isOnLightButton.value) }
        scenario.close()
    }

    @Test
    fun readsTheCodeInsideTheCaptureFrameOnly() {
        val scenario = open()
        answerCamera(scenario, granted = true)
        waitForCamera()
        // First an empty scene, then a code only outside the frame. After frames of each, the
        // reader must still be open.
        scene()
        waitForFrames()
        scene(Triple("outside", 100, 340))
        waitForFrames()
        assertFalse(reader(scenario).isFinishing)

        // Once a code lies inside the frame, the reader finishes with OK and that code, even
        // though the outside code is still in view.
        scene(Triple("outside", 100, 340), Triple("4901234567894", 100, 140))
        runCameraUntil { reader(scenario).isFinishing }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        assertEquals("4901234567894", scenario.result.resultData.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE))
    }

    @Test
    fun withTheCameraRefusedSaysSo() {
        val scenario = open()
        answerCamera(scenario, granted = false)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.barcode_reader_permission_denied), shadowOf(dialog).message.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppStartTest.waitUntil { reader(scenario).isFinishing }
        assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
    }

    /** As a screen of the app (More's "Barcode reader"), on a screen tall enough for it above the tab bar. */
    @Test
    @Config(qualifiers = "w320dp-h640dp")
    fun asAScreenOfTheAppItKeepsTheCodesReadInTheHistoryThatItsHistoryButtonOpens() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        TabServer.start(folder.newFolder().toPath(), "Barcode reader", "http://127.0.0.1:18080/barcode/reader").use {
            val first = TabServer.openMain()
            waitForCamera()
            scene(Triple("4901234567894", 100, 140))
            // A read pushes one entry onto the tab's child back stack, and the code's value then
            // shows.
            runCameraUntil { TabServer.tab(first.get())!!.childFragmentManager.backStackEntryCount == 1 }
            AppStartTest.waitUntil { compose.onAllNodesWithText("4901234567894").fetchSemanticsNodes().isNotEmpty() }
            // The first main activity is destroyed before a second opens, so the code can only
            // reappear from a history that survived it.
            first.pause().stop().destroy()

            scene()
            TabServer.openMain()
            waitForCamera()
            assertTrue(compose.onAllNodesWithText("4901234567894").fetchSemanticsNodes().isEmpty())
            compose.onNodeWithText(app.getString(R.string.barcode_reader_footer_text)).performClick()
            AppStartTest.waitUntil { compose.onAllNodesWithText("4901234567894").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    private var opened: YLBarcodeReaderActivity? = null

    companion object {
        /** Runs the main looper on, a camera frame (50 ms) at a time, until the condition holds. */
        fun runCameraUntil(condition: () -> Boolean) {
            // 400 steps of 50 ms give the condition twenty seconds of looper clock, checked before
            // each step, before the test fails.
            repeat(400) {
                if (condition()) return
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            }
            throw AssertionError("timed out")
        }
    }

    /** The reader activity (kept once seen, for after it finishes). */
    private fun reader(scenario: ActivityScenario<YLBarcodeReaderActivity>): YLBarcodeReaderActivity =
        opened ?: run { scenario.onActivity { opened = it }; opened!! }

    /**
     * Fetched from the activity's own view model store, so this is the same instance the reader
     * uses.
     */
    private fun viewModel(activity: YLBarcodeReaderActivity) = ViewModelProvider(activity)[YLBarcodeReaderViewModel::class.java]

    /**
     * The view and all its descendants, depth first, with each parent before its children.
     */
    private fun viewsOf(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsOf(g.getChildAt(it)) } } ?: emptyList())
}
