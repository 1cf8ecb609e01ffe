/*
 * Pairs a width and a height in dp, with ZERO as the empty size.
 */
package li.yapp.sdk.core.domain.util

/** A width and a height in dp. */
data class SizeDp(val width: Dp, val height: Dp) {
    companion object {
        @JvmField
        val ZERO = SizeDp(Dp.Zero, Dp.Zero)
    }
}
