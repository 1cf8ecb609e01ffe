/*
 * Maps a grid block to its blueprint: items go through the class-keyed mapper table, and column
 * count, gap and appearance are copied as they are.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.mapEntity

import android.content.res.Resources
import javax.inject.Provider

/**
 * Items without a mapper are dropped before the blueprint is built, so the grid's rows, and the
 * flat indices the main space gives its items, follow only the mapped items.
 */
class GridBlockMapper(
    private val mappers: Map<Class<*>, Provider<*>>,
    private val resources: Resources,
) : ViewBlueprintMapper<GridBlock, GridBlockViewBlueprint> {

    /** The grid's box with its items, each through the mapper of its class. */
    override fun map(entity: GridBlock): GridBlockViewBlueprint = GridBlockViewBlueprint(
        items = entity.items.mapNotNull { mappers.mapEntity<ItemViewBlueprint>(it) },
        columnCount = entity.columnCount,
        itemGap = entity.itemGap,
        background = entity.appearance.background,
        border = entity.appearance.border,
        margin = entity.appearance.margin,
        padding = entity.appearance.padding,
        cornerRadius = entity.appearance.cornerRadius,
        elevation = entity.appearance.elevation,
    )
}
