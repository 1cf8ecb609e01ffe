/*
 * Wraps a date-time string from JSON and parses it once, at construction, into a Date. Equality,
 * hashing and printing all use the raw text, not the parsed instant.
 */
package li.yapp.sdk.core.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A date-time of the app's JSON, written in ISO 8601 (e.g. `2026-12-31T23:59:59+09:00`). */
class YLISO8601Date(val text: String) {
    /** The instant the text names; null when it is not an ISO 8601 date-time. */
    val date: Date? = parse(text)

    /**
     * Two texts that name the same instant in different ways, such as one ending +09:00 and one
     * written in UTC, are not equal.
     */
    override fun equals(other: Any?): Boolean = other is YLISO8601Date && other.text == text

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = text

    companion object {
        /**
         * Tried in this order. A text with seconds and a zone matches the first, one with
         * milliseconds the second, and a bare date such as 2026-12-31 the third.
         */
        private val PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd")

        private fun parse(text: String): Date? {
            for (pattern in PATTERNS) {
                try {
                    // A new formatter is made for each attempt because SimpleDateFormat keeps
                    // state. Strict parsing rejects out-of-range fields such as month 13, and a
                    // null result moves on to the next form as well.
                    return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(text) ?: continue
                } catch (e: ParseException) {
                    // try the next form
                }
            }
            return null
        }
    }
}
