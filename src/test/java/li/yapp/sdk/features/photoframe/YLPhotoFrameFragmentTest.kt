/*
 * Opens the photo frame screen from a link of the main screen against the stub server. It checks
 * the list of frames, a reload that returns an unchanged feed, and a picture taken with the
 * shutter. openFrames sends the link through YLRouter, takes the intent the main activity started,
 * and builds YLPhotoFrameActivity from it, because Robolectric only records started activities.
 * cell and titles read the first laid-out children of frame_list, which must be ImageViews. The
 * expected picture size and colour come from CameraStandIn's constants.
 */
package li.yapp.sdk.features.photoframe

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.camera.CameraStandIn

/** The photo frame screen of a link: the server's frames, kept on an unchanged reload, a framed picture. */
@RunWith(RobolectricTestRunner::class)
class YLPhotoFrameFragmentTest {

    /** Opens the photo frame link from the main screen, as the More item does, and waits for its frames. */
    private fun openFrames(): YLPhotoFrameActivity {
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val url = main.getString(R.string.api_base_url) + "photoframe/frames.json"
        YLRouter.redirectToActivity(main, YLCommonEntry.makeFakeEntry(YLLink().apply { href = url; type = "application/json" }))
        // This takes the intent that Robolectric recorded when the router started the activity.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(YLPhotoFrameActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(YLPhotoFrameActivity::class.java, intent).setup().get()
        // The screen counts as ready once the first three cells have images.
        AppStartTest.waitUntil { (0 until 3).all { (cell(activity, it)?.drawable != null) } }
        return activity
    }

    /**
     * This throws, and does not return null, when the view is missing.
     */
    private fun <T : View> YLPhotoFrameActivity.view(id: Int): T = findViewById<T>(id)!!

    private fun cell(activity: YLPhotoFrameActivity, index: Int): ImageView? =
        activity.view<RecyclerView>(R.id.frame_list).getChildAt(index) as ImageView?

    private fun titles(activity: YLPhotoFrameActivity) = (0 until 3).map { cell(activity, it)!!.contentDescription }

    @Test
    fun theServersFramesShowAndTheFirstFramesThePicture() {
        AppStartTest.startServer().use {
            val activity = openFrames()
            assertEquals(listOf("Red frame", "Green frame", "Gold frame"), titles(activity))
            assertEquals(3, activity.view<RecyclerView>(R.id.frame_list).adapter!!.itemCount)
            // The first frame is already chosen when the screen opens.
            assertTrue(cell(activity, 0)!!.isSelected)
            AppStartTest.waitUntil { activity.view<ImageView>(R.id.frame).drawable != null }
            assertEquals(View.VISIBLE, activity.view<View>(R.id.frame).visibility)
        }
    }

    @Test
    fun aReloadOfTheSameFeedKeepsTheFramesAndTheChoice() {
        AppStartTest.startServer().use { server ->
            val activity = openFrames()
            cell(activity, 2)!!.performClick()
            AppStartTest.waitUntil { cell(activity, 2)!!.isSelected }
            // single() fails unless exactly one YLPhotoFrameFragment is attached.
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<YLPhotoFrameFragment>().single()
            // The list is kept so it can be compared by identity after the reload.
            val frames = (fragment.viewModel.cells.value)!!

            fragment.onReloadRequested()
            // The count of 2 is the first request, from opening the screen, plus the reload.
            AppStartTest.waitUntil { server.requested("/photoframe/frames.json") == 2 }
            // The answer has the same "updated": nothing is shown again, the choice stays.
            val end = System.currentTimeMillis() + 1_000
            // For a whole second, each pass idles the main looper, so any posted update would
            // already show. The === check demands the same list instance, not just an equal one.
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(frames === fragment.viewModel.cells.value)
                assertTrue(cell(activity, 2)!!.isSelected)
                assertFalse(cell(activity, 0)!!.isSelected)
                // The sleep lets the reload's background work finish and post its results between
                // checks.
                Thread.sleep(50)
            }
            assertEquals(listOf("Red frame", "Green frame", "Gold frame"), titles(activity))
        }
    }

    @Test
    fun choosingAFrameAndTheShutterShowsTheCamerasPictureFramed() {
        AppStartTest.startServer().use {
            val activity = openFrames()
            cell(activity, 1)!!.performClick()
            // The first cell must also lose its selection, which shows the choice moved and was
            // not added to.
            AppStartTest.waitUntil { cell(activity, 1)!!.isSelected && !cell(activity, 0)!!.isSelected }

            activity.view<View>(R.id.shutter_button).performClick()
            AppStartTest.waitUntil { activity.view<View>(R.id.trimming_preview).visibility == View.VISIBLE }
            val picture = (activity.view<ImageView>(R.id.trimming_preview).drawable as BitmapDrawable).bitmap
            // The camera's landscape picture, cropped to a square.
            assertEquals(CameraStandIn.PICTURE_HEIGHT, picture.width)
            assertEquals(CameraStandIn.PICTURE_HEIGHT, picture.height)
            assertEquals(CameraStandIn.PICTURE_COLOR, picture.getPixel(0, 0))
            assertEquals(View.GONE, activity.view<View>(R.id.picture_preview).visibility)
            assertEquals(View.GONE, activity.view<View>(R.id.shutter_button).visibility)
            assertEquals(View.VISIBLE, activity.view<View>(R.id.save_and_share_button).visibility)
            // The chosen (green) frame lies over the picture.
            val frame = activity.view<ImageView>(R.id.frame)
            // The literal is a Long in Kotlin because it is above Int's range. toInt gives the
            // signed ARGB Int that getPixel returns. The wait lasts until the chosen frame's
            // bitmap has loaded.
            AppStartTest.waitUntil { (frame.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == 0xFF43A047.toInt() }
            assertEquals(View.VISIBLE, frame.visibility)
        }
    }
}
