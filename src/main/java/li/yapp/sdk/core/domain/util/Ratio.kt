/*
 * Models an aspect ratio parsed from text such as "16:9", with a zero-by-zero AUTO value for any
 * text that can't be used.
 */
package li.yapp.sdk.core.domain.util

/** An aspect ratio of width to height; [AUTO] means the content decides. */
data class Ratio(val width: Float, val height: Float) {
    /** Width over height, as Modifier.aspectRatio takes it. */
    val widthRatio: Float get() = width / height

    companion object {
        @JvmField
        val AUTO = Ratio(0f, 0f)

        /** Parses "4:3" (or "4/3"); anything else is [AUTO]. */
        fun parse(text: String?): Ratio {
            val parts = text?.split(':', '/')?.mapNotNull { it.trim().toFloatOrNull() } ?: return AUTO
            // Exactly two positive numbers are needed. "16:9" gives Ratio(16, 9), whose widthRatio
            // is about 1.78, while "0:9", "16" or "16:9:1" give AUTO.
            return if (parts.size == 2 && parts[0] > 0f && parts[1] > 0f) Ratio(parts[0], parts[1]) else AUTO
        }
    }
}
