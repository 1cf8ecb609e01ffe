/*
 * Builds a HorizontalScrollBlock from block JSON, then ties its video items to the finished block
 * so they know their block and their order.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper

class HorizontalScrollBlockMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
) {

    /**
     * A missing itemWidthFraction gives 0.8, taken as is with no clamping, and a missing
     * dividerWidth gives 0. joinVideoItems runs last because it needs the built block.
     */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): HorizontalScrollBlock = HorizontalScrollBlock(
        appearance = layoutAppearanceMapper.block(json.appearance),
        items = json.items.orEmpty().map(itemMapper::map),
        itemWidthFraction = json.itemWidthFraction ?: 0.8f,
        dividerWidth = (json.dividerWidth ?: 0f).dp,
    ).let { itemMapper.joinVideoItems(it, it.items) }
}
