/*
 * Opens the photo screen for one album link in YLFragmentBaseActivity against the stub server and
 * checks the pager. The test waits for the first title and checks how the photos are laid out in
 * pages. It then moves one page on and checks the next title and summary, and that the shown
 * page's image has loaded. The use blocks close the scenario and the server even when an assertion
 * fails.
 */
package li.yapp.sdk.features.photo

import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo link screen: the photos from the server in the pager, swiped through, each image loaded. */
@RunWith(RobolectricTestRunner::class)
class YLPhotoAssetFragmentTest {

    @Test
    fun thePhotosShowInThePagerAndSwipingShowsTheNextTitle() {
        AppStartTest.startServer().use {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val intent = YLFragmentBaseActivity.createIntent(
                context, "http://127.0.0.1:18080/photo/album1?id=list1", "application/json", "Photos",
            )
            ActivityScenario.launch<YLFragmentBaseActivity>(intent).use { scenario ->
                lateinit var activity: YLFragmentBaseActivity
                scenario.onActivity { activity = it }
                // These are lambdas, so each check finds the views again in the current layout.
                val pager = { activity.findViewById<ViewPager>(R.id.view_pager)!! }
                val title = { activity.findViewById<TextView>(R.id.info_title)?.text?.toString().orEmpty() }
                // The adapter is null until the photos arrive, and then it counts as 0.
                AppStartTest.waitUntil { (pager().adapter?.count ?: 0) > 0 && title() == "Sunrise" }
                // 3 photos, repeated three times; the middle copy is shown, from its first photo.
                assertEquals(9, pager().adapter!!.count)
                // Index 3 is the first page of the middle copy, which spans pages 3 to 5.
                assertEquals(3, pager().currentItem)
                assertEquals("The bay at first light.", activity.findViewById<TextView>(R.id.info_summary)!!.text.toString())

                // Swipe to the next page: the title of the second photo shows.
                pager().setCurrentItem(4, true)
                // Page 4 is the second photo of the middle copy.
                AppStartTest.waitUntil { pager().currentItem == 4 && title() == "Harbour" }
                assertEquals("Boats in the old harbour.", activity.findViewById<TextView>(R.id.info_summary)!!.text.toString())

                // Glide loads the image of the page shown.
                AppStartTest.waitUntil {
                    (0 until pager().childCount).any { i ->
                        pager().getChildAt(i).tag == 4 &&
                            pager().getChildAt(i).findViewById<ImageView>(R.id.image_view)!!.drawable != null
                    }
                }
                assertNotNull(pager())
            }
        }
    }
}
