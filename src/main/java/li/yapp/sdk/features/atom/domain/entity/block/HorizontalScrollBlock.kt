package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance

/** Items in a row that scrolls sideways, each [itemWidthFraction] of the row wide, [dividerWidth] apart. */
class HorizontalScrollBlock(
    val appearance: BoxAppearance,
    val items: List<Any>,
    val itemWidthFraction: Float,
    val dividerWidth: Dp,
) : Block
