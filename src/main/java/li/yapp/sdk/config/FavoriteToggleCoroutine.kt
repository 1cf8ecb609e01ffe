/*
 * Toggles one favorite ID: reads the saved IDs, deletes the ID if present or adds it if not, then
 * publishes a save-done event on the saved-favorites channel. Any failure shows a no-data toast
 * and is recorded as a handled exception carrying the ID.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

suspend fun FavoriteToggleCoroutine(
    point: ApplicationEntryPoint,
    favoriteId: String,
    context: Context,
) {
    try {
        val repository = point.favoriteRepository()
        // getOrThrow turns each failed result into an exception, so the event is sent only after
        // both repository steps succeed.
        val ids = repository.getFavoriteIds().getOrThrow()
        if (ids.contains(favoriteId)) {
            repository.deleteFavorite(favoriteId).getOrThrow()
        } else {
            repository.addFavorite(favoriteId).getOrThrow()
        }
        val eventSingleton = EventSingleton.savedFavorites
        val event = YLFavoriteSaveDoneEvent()
        eventSingleton.produceEvent(event)
    } catch (error: Exception) {
        error.message
        Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
        NewRelic.recordHandledException(
            error, mapOf(
                "errorNo" to "202311-53",
                "data" to favoriteId,
            )
        )
    }
}
