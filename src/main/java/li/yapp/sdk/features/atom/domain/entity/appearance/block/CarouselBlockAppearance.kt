/*
 * Holds a carousel block's paging settings in three parts. The units differ: autoScrollInterval is
 * in milliseconds while transitionDuration is in seconds, and autoScrollDelay converts the
 * interval, so 3000 gives 3.0. The item gap is a fraction of the block's width, not a Dp.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp

/** How a carousel block pages: its animation, its arrows and its page indicator. */
class CarouselBlockAppearance(
    val loopEnabled: Boolean,
    /** The gap between items as a part of the block's width. */
    val itemDividerWidth: Float,
    val animationSettings: AnimationSettings,
    val paginationControl: PaginationControl,
    val indicator: Indicator,
) {
    /** [autoScrollInterval] in milliseconds, [transitionDuration] in seconds. */
    class AnimationSettings(
        val autoScrollEnabled: Boolean,
        val autoScrollInterval: Long,
        val scaleEnabled: Boolean,
        val transitionDuration: Float,
    ) {
        /** [autoScrollInterval] in seconds. */
        val autoScrollDelay: Float get() = autoScrollInterval / 1000f
    }

    /** The previous/next arrows; no image uri shows the default arrow. */
    class PaginationControl(
        val hidden: Boolean,
        val leftImageUri: Uri?,
        val rightImageUri: Uri?,
        val size: Dp,
        val offset: Dp,
    )

    /**
     * Holds circle and line measurements side by side with the chosen shape, plus plain and active
     * colours as ints.
     */
    class Indicator(
        val hidden: Boolean,
        val shape: Shape,
        val position: Position,
        val color: Int,
        val activeColor: Int,
        val circleSize: Dp,
        val circleGapX: Dp,
        val lineHeight: Dp,
        val lineWidth: Dp,
        val lineRounded: Boolean,
        val lineGapX: Dp,
        val offset: Dp,
    ) {
        /**
         * NONE is a shape of its own, separate from the hidden flag.
         */
        enum class Shape { CIRCLE, LINE, NONE }
        enum class Position { BOTTOM, OVERLAP }
    }
}
