package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance

/** Items in rows of [columnCount], [itemGap] apart, in one box. */
class GridBlock(
    val appearance: BoxAppearance,
    val items: List<Any>,
    val columnCount: Int,
    val itemGap: Dp,
) : Block
