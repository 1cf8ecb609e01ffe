/*
 * Defines the shared appearance value types that mappers fill from JSON: colours, borders, fonts,
 * text styles, alignments, overlays, boxes and images. BoxAppearance is the common box that block
 * mappers start from, and VideoBlockMapper copies its fields into its own appearance. Colours are
 * plain ARGB ints, and sizes use the Dp, Sp and RectDp units.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Sp

/** A background: a colour (ARGB) under an optional image. */
data class Background(
    val color: Int,
    val uri: Uri = Uri.EMPTY,
)

/** A border: its colour (ARGB) and the width of each edge. */
data class Border(
    val color: Int,
    val width: RectDp,
)

/** A font: colour (ARGB), size and typeface (0 normal, 1 bold, 2 italic, 3 bold italic). */
data class Font(
    val color: Int,
    val size: Sp,
    val typeface: Int,
    val name: String?,
)

/** A text style: its font, the number of lines it always takes (0: as many as the text needs) and its alignment. */
data class Text(
    val font: Font,
    val lineCount: Int,
    val align: Align,
) {
    enum class Align { START, CENTER, END }
}

/**
 * HorizontalAlignment uses Left and Right, not the START and END of Text.Align.
 */
enum class HorizontalAlignment { Left, Center, Right }

/**
 * Item textPosition maps "top" and "center" here and everything else to Bottom.
 */
enum class VerticalAlignment { Top, Center, Bottom }

/** A vertical gradient (ARGB) laid over an image, from its top colour to its bottom colour. */
data class OverlayColor(val topColor: Int, val bottomColor: Int)

/** The common box appearance of groups and blocks. */
data class BoxAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
)

/**
 * An image's appearance: its [aspectRatio] ([Ratio.AUTO]: the image's own), how it is trimmed to
 * it, its corners, where it sits in its box, the colour of the no-image box and what shows when
 * it can't be loaded.
 */
data class Image(
    val aspectRatio: Ratio,
    val trimType: TrimType,
    val cornerRadius: Dp,
    val verticalAlignment: VerticalAlignment,
    val noImageBackgroundColor: Int,
    val errorContent: ErrorContent,
) {
    /** Inscribed: the whole image fits the box; Circumscribed: the image fills the box, cropped. */
    enum class TrimType { Inscribed, Circumscribed }

    /**
     * ItemMapper and VideoBlockMapper pass Default.
     */
    enum class ErrorContent { None, Default, Transparent }
}
