/*
 * Builds a GridBlock from block JSON, then ties its video items to the finished block.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper

class GridBlockMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
) {

    /**
     * A missing columnCount gives 2, and zero or less gives 1 (e.g. -3 becomes 1). The JSON's
     * dividerWidth becomes the item gap, 0 when missing.
     */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): GridBlock = GridBlock(
        appearance = layoutAppearanceMapper.block(json.appearance),
        items = json.items.orEmpty().map(itemMapper::map),
        columnCount = (json.columnCount ?: 2).coerceAtLeast(1),
        itemGap = (json.dividerWidth ?: 0f).dp,
    ).let { itemMapper.joinVideoItems(it, it.items) }
}
