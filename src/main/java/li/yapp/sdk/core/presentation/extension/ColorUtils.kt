/*
 * Parses a colour string with Color.parseColor and turns any exception from the parse into the
 * caller's default.
 */
package li.yapp.sdk.core.presentation.extension

import android.graphics.Color

object ColorUtils {
    /** The colour of a "#RRGGBB" or "#AARRGGBB" text, or [default] when it can't be read. */
    @JvmStatic
    fun parseOrDefault(color: String?, default: Int): Int =
        runCatching { Color.parseColor(color) }.getOrDefault(default)
}
