/*
 * Holds four edge lengths that are all zero by default, and can swap left with right while keeping
 * top and bottom.
 */
package li.yapp.sdk.core.domain.util

/** Four edge lengths (margin, padding, border widths); left and right follow the layout's start and end. */
data class RectDp(
    val left: Dp = Dp.Zero,
    val top: Dp = Dp.Zero,
    val right: Dp = Dp.Zero,
    val bottom: Dp = Dp.Zero,
) {
    /** The same edges with left and right swapped. */
    fun reverseHorizontal(): RectDp = RectDp(left = right, top = top, right = left, bottom = bottom)

    companion object {
        @JvmField
        val EMPTY = RectDp()
    }
}
