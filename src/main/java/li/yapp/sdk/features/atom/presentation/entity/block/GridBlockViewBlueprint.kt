package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint

/** A box whose [items] the space lays out in rows of [columnCount], [itemGap] apart. */
class GridBlockViewBlueprint(
    val items: List<ItemViewBlueprint>,
    val columnCount: Int,
    val itemGap: Dp,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
) : BlockViewBlueprint
