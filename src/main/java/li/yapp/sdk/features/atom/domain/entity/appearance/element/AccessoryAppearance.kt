/*
 * Describes one accessory's look, generic over where it may sit: Outer positions around a box or
 * Inner ones over it. Because P is declared out, an appearance for Outer can be used where one for
 * any Position is expected.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.element

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/** An accessory's place ([position]), box and text style. */
data class AccessoryAppearance<out P : AccessoryAppearance.Position>(
    val position: P,
    val size: SizeDp,
    val imageSourceRect: RectDp,
    val propagationRect: RectDp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val rotation: Dp,
    val text: Text,
    val verticalAlignment: VerticalAlignment,
    val margin: RectDp = RectDp.EMPTY,
) {
    /**
     * Sealed, so Outer and Inner are the only kinds of position.
     */
    sealed interface Position {
        /** Around the content, outside its box: side first, then the place along that side. */
        enum class Outer : Position {
            /**
             * Outer runs clockwise from the top-left corner, each name giving its edge first: top,
             * right, bottom, then left.
             */
            TopLeft, TopCenter, TopRight, RightTop, RightCenter, RightBottom,
            BottomRight, BottomCenter, BottomLeft, LeftBottom, LeftCenter, LeftTop,
        }

        /** Over the content, inside its box. */
        enum class Inner : Position { TopLeft, TopRight, Center, BottomLeft, BottomRight }
    }
}
