/*
 * Shared helpers for the appearance mappers: reading colours, reading edge lists and building a
 * BoxAppearance.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance

/** "#RRGGBB" or "#AARRGGBB" as ARGB; [default] when absent or unreadable. */
internal fun parseColor(text: String?, default: Int): Int {
    val hex = text?.trim()?.removePrefix("#") ?: return default
    val value = hex.toLongOrNull(16) ?: return default
    // Any other number of digits, such as "#FFF", gives the default.
    return when (hex.length) {
        // With six digits the alpha is forced to FF, so "#336699" becomes 0xFF336699.
        6 -> (0xFF000000 or value).toInt()
        // With eight digits the given alpha is kept. toInt keeps the low 32 bits, so an alpha of
        // 80 or more gives a negative Int, as ARGB Ints do.
        8 -> value.toInt()
        else -> default
    }
}

/** Edges [left, top, right, bottom] in dp; one value is all four edges; absent is none. */
internal fun rectDp(values: List<Float>?): RectDp = when (values?.size) {
    // A list of two or three values, like an empty list, falls through to EMPTY.
    1 -> values[0].dp.let { RectDp(it, it, it, it) }
    4 -> RectDp(values[0].dp, values[1].dp, values[2].dp, values[3].dp)
    else -> RectDp.EMPTY
}

/**
 * Margin and padding use rectDp, and a missing radius or elevation becomes 0 dp.
 */
internal fun boxAppearance(json: AtomLayoutJSON.Appearance?, background: Background, border: Border) = BoxAppearance(
    background = background,
    border = border,
    margin = rectDp(json?.margin),
    padding = rectDp(json?.padding),
    cornerRadius = (json?.cornerRadius ?: 0f).dp,
    elevation = (json?.elevation ?: 0f).dp,
)
