/*
 * Parses colours for the form mappers. For null, blank or unparsable text it returns the caller's
 * default instead of throwing.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.graphics.Color

/** The colour that a "#RRGGBB" or "#AARRGGBB" string names, or [default] when it names none. */
internal fun String?.toColorOr(default: Int): Int =
    if (this.isNullOrBlank()) {
        default
    } else {
        try {
            Color.parseColor(this)
        } catch (e: IllegalArgumentException) {
            default
        }
    }
