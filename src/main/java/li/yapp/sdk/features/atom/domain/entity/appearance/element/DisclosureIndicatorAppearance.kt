/*
 * Describes an item's disclosure arrow. ItemMapper builds CONTENTS or TEXT_CONTENTS ones and uses
 * NONE otherwise.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.element

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp

/** The arrow at an item's end: its image ([Uri.EMPTY]: the app's arrow), colour, size and gap before it. */
data class DisclosureIndicatorAppearance(
    val position: Position,
    val iconImageUri: Uri,
    val iconColor: IconColor,
    val iconSize: Dp,
    val contentMargin: Dp,
) {
    enum class Position { NONE, CONTENTS, TEXT_CONTENTS, CONTAINER }

    /**
     * NONE pairs Position.NONE with a zero size and gap and the icon's own colours.
     */
    companion object {
        /** No indicator. */
        val NONE = DisclosureIndicatorAppearance(Position.NONE, android.net.Uri.EMPTY, IconColor.Original, Dp(0f), Dp(0f))
    }

    /**
     * Original and Tint are the only kinds.
     */
    sealed class IconColor {
        /** The image's own colours. */
        object Original : IconColor()

        /** Every pixel in [value] (ARGB). */
        data class Tint(val value: Int) : IconColor()
    }
}
