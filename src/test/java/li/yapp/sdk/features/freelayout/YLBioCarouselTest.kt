/*
 * Checks that a looping carousel on the free-layout page, served as a tab by the stub server,
 * first shows its first page at the middle position. carousel finds the first RecyclerView under
 * bio_cells, searching depth-first.
 */
package li.yapp.sdk.features.freelayout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.features.news.TabServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A looping carousel of the free-layout page starts at its first page, in the middle of its round. */
@RunWith(RobolectricTestRunner::class)
class YLBioCarouselTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Returns the first RecyclerView found depth-first, or null while none is laid out.
     */
    private fun carousel(root: View?): RecyclerView? = when (root) {
        is RecyclerView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { carousel(root.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aLoopingCarouselStartsInTheMiddleAtItsFirstPage() {
        // The tab is titled Our shop and shows the page at the given URL.
        TabServer.start(folder.newFolder().toPath(), "Our shop", "http://127.0.0.1:18080/freelayout/page1.json").use {
            val main = TabServer.openMain().get()
            AppStartTest.waitUntil { carousel(main.findViewById(R.id.bio_cells)) != null }
            val carousel = carousel(main.findViewById(R.id.bio_cells))!!
            val layoutManager = carousel.layoutManager as LinearLayoutManager
            // Two pages, a thousand rounds: the middle, 1000, is the first page of a round.
            AppStartTest.waitUntil { layoutManager.findFirstVisibleItemPosition() == 1000 }
            // Position 1000 holds the first page, so its title is that of the first page.
            val first = layoutManager.findViewByPosition(1000)!!
            assertEquals("Today's offer", first.findViewById<TextView>(R.id.bio_title)!!.text.toString())
        }
    }
}
