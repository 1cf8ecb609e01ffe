/*
 * Runs FavoriteToggleCoroutine on a launched YLMainActivity once per id, while collecting
 * saved-favourite events from EventSingleton. Each toggle runs in the activity's lifecycleScope
 * and is awaited with waitUntil before the next one starts, so the server receives the ids in
 * order. With the stub server up, one id is posted to add and one to delete. Without the server, a
 * toast appears and no event is recorded.
 */
package li.yapp.sdk.config

import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Toggling a favourite from the main screen saves it on the server and tells the listeners. */
@RunWith(RobolectricTestRunner::class)
class FavoriteToggleTest {

    /** Starts the main screen, listens for saved favourites and toggles each id in turn. */
    private fun toggle(vararg favoriteIds: String): List<YLFavoriteSaveDoneEvent> {
        val events = mutableListOf<YLFavoriteSaveDoneEvent>()
        ActivityScenario.launch(YLMainActivity::class.java).onActivity { activity ->
            val point = EntryPointAccessors.fromApplication(activity, ApplicationEntryPoint::class.java)
            // UNDISPATCHED runs the collector up to its first suspension right away, so it is
            // subscribed before any toggle can emit.
            activity.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                EventSingleton.savedFavorites.events.collect { events += it }
            }
            for (favoriteId in favoriteIds) {
                var done = false
                // done is set only after FavoriteToggleCoroutine returns. waitUntil keeps idling
                // the main looper, where lifecycleScope runs, until then.
                activity.lifecycleScope.launch {
                    FavoriteToggleCoroutine(point, favoriteId, activity)
                    done = true
                }
                AppStartTest.waitUntil { done }
            }
        }
        return events
    }

    @Test
    fun aNewFavoriteIsAddedAndASavedOneRemoved() {
        AppStartTest.startServer().use { server ->
            val events = toggle("new-item", "saved-item")
            assertEquals(listOf("id=new-item"), server.posted("/favorite/add"))
            assertEquals(listOf("id=saved-item"), server.posted("/favorite/delete"))
            // The list that toggle returned is still filled by the running collector, so its size
            // of two is awaited rather than asserted at once.
            AppStartTest.waitUntil { events.size == 2 }
        }
    }

    @Test
    fun withoutTheServerNothingIsToldAndTheUserSeesAToast() {
        // No server is started, so the toggle's request fails and the user sees the toast checked
        // below.
        val events = toggle("new-item")
        assertEquals("No data found.", ShadowToast.getTextOfLatestToast())
        assertTrue(events.isEmpty())
    }
}
