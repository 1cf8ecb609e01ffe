/*
 * Gives pixel sizes for layout code, preferring the measured content view and falling back to the
 * display metrics of the resources.
 */
package li.yapp.sdk.core.util

import android.app.Activity
import android.graphics.Point

/** Sizes of the app's window. */
object YLWindowUtil {
    /** The size in pixels of the activity's content area (the whole window when not laid out yet). */
    @JvmStatic
    fun getContentSize(activity: Activity): Point {
        val content = activity.findViewById<android.view.View>(android.R.id.content)
        // A view that has not been laid out yet reports zero width and height, so its size is used
        // only once both are positive.
        if (content != null && content.width > 0 && content.height > 0) {
            return Point(content.width, content.height)
        }
        val metrics = activity.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    /** The width in pixels of the app's display. */
    @JvmStatic
    fun getApplicationDisplayWidth(context: android.content.Context): Int = context.resources.displayMetrics.widthPixels
}
