package li.yapp.sdk.analytics

import android.content.Context
import android.util.Log

class AnalyticsManager {
    companion object {
        private const val TAG = "AnalyticsManager"

        /** Screen tracking of the book reader, with the title and id of the book shown. */
        fun sendScreenTrackingForBookReader(context: Context, title: String, id: String) {
            Log.i(TAG, "screen: book reader, title=$title, id=$id")
        }
    }
}
