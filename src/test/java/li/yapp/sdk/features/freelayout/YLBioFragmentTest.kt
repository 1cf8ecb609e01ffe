/*
 * Tests the free-layout page: its cells from the stub server, the error shown without a server, a
 * reload after a favorite is saved, and a popup link. find walks a view tree for a TextView with
 * exactly the given text, and shown limits that search to bio_cells. cells counts the direct
 * children of bio_cells, or returns 0 before the view exists. Most tests open the page as a tab
 * through TabServer; the error test opens it on its own in YLFragmentBaseActivity.
 */
package li.yapp.sdk.features.freelayout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.config.FavoriteToggleCoroutine
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog
import li.yapp.sdk.features.news.TabServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/** The free-layout page of a link, as a tab of the main screen or opened on its own. */
@RunWith(RobolectricTestRunner::class)
class YLBioFragmentTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val url = "http://127.0.0.1:18080/freelayout/page1.json"

    /** The view under [root] that shows [text], if any. */
    private fun find(root: View, text: String): View? = when {
        // The text must match exactly; the first match in depth-first order wins.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** The view of the free-layout page in [activity] that shows [text], if any. */
    private fun shown(activity: Activity, text: String): View? =
        activity.findViewById<View>(R.id.bio_cells)?.let { find(it, text) }

    private fun cells(activity: Activity) = activity.findViewById<ViewGroup>(R.id.bio_cells)?.childCount ?: 0

    @Test
    fun thePageShowsItsCells() {
        TabServer.start(folder.newFolder().toPath(), "Our shop", url).use {
            val main = TabServer.openMain().get()
            // bio_cells has four direct children but five texts are looked for, so some cells hold
            // more than one.
            AppStartTest.waitUntil { cells(main) == 4 }
            listOf("Welcome to our shop", "Fresh bread every morning from 7:00.", "News", "Coupons", "Today's offer")
                .forEach { AppStartTest.waitUntil { shown(main, it) != null } }
            // The search cell is checked by its hint.
            assertEquals("Search the shop", main.findViewById<TextView>(R.id.bio_search_text)!!.hint.toString())
        }
    }

    @Test
    fun withoutTheServerThePageShowsTheError() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = YLFragmentBaseActivity.createIntent(context, url, "application/json", "Our shop")
        // No server is started here, so nothing answers the page's fetch.
        ActivityScenario.launch<YLFragmentBaseActivity>(intent).onActivity { activity ->
            AppStartTest.waitUntil {
                activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() ==
                    context.getString(R.string.no_data_found)
            }
            // No cells are built when the page cannot load.
            assertEquals(0, cells(activity))
        }
    }

    @Test
    fun savingAFavoriteReloadsThePage() {
        val data = folder.newFolder().toPath()
        TabServer.start(data, "Our shop", url).use {
            val main = TabServer.openMain().get()
            AppStartTest.waitUntil { cells(main) == 4 }
            // The page file is changed in the folder the server serves from, so the new text can
            // show only if the page fetches again.
            val page = data.resolve("freelayout/page1.json")
            Files.writeString(page, Files.readString(page).replace("Welcome to our shop", "Open on Sundays")
                .replace("2026-12-01T10:00", "2026-12-02T10:00"))

            // The favorite is saved through FavoriteToggleCoroutine with the application's entry
            // point, run in the main activity's lifecycle scope.
            val point = EntryPointAccessors.fromApplication(main, ApplicationEntryPoint::class.java)
            main.lifecycleScope.launch { FavoriteToggleCoroutine(point, "bread", main) }
            // The new text appearing shows that the page was reloaded.
            AppStartTest.waitUntil { shown(main, "Open on Sundays") != null }
        }
    }

    @Test
    fun aPopupLinkOpensTheFreeLayoutPopup() {
        TabServer.start(folder.newFolder().toPath(), "Our shop", url).use {
            val main: FragmentActivity = TabServer.openMain().get()
            AppStartTest.waitUntil { shown(main, "Today's offer") != null }
            (shown(main, "Today's offer")!!.parent as View).performClick()
            val page = TabServer.tab(main)!!
            AppStartTest.waitUntil {
                // The popup is a dialog fragment under the tab fragment's child fragment manager,
                // found by its tag.
                val dialog = page.childFragmentManager.findFragmentByTag(YLFreeLayoutDialog.TAG) as? YLFreeLayoutDialog
                dialog?.view?.let { find(it, "Two croissants for one") } != null
            }
        }
    }
}
