/*
 * Maps a horizontally scrolling block to its blueprint, sending each item through the class-keyed
 * mapper table and copying the divider width and the block's appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.mapEntity

import android.content.res.Resources
import javax.inject.Provider

/**
 * Items that no mapper handles are dropped, and each kept blueprint is wrapped in the row's Item
 * type. The appearance padding goes into the row's content rather than the outer blueprint, and
 * that content sits in a MutableStateFlow whose value can be replaced; itemWidthFractionHint keeps
 * the fraction as a plain value too.
 */
class HorizontalScrollBlockMapper(
    private val mappers: Map<Class<*>, Provider<*>>,
    private val resources: Resources,
) : ViewBlueprintMapper<HorizontalScrollBlock, HorizontalScrollBlockViewBlueprint> {

    /** The row with its items, each through the mapper of its class; the block's padding pads the row. */
    override fun map(entity: HorizontalScrollBlock): HorizontalScrollBlockViewBlueprint = HorizontalScrollBlockViewBlueprint(
        content = MutableStateFlow(
            HorizontalScrollBlockViewBlueprint.Content(
                items = entity.items.mapNotNull { mappers.mapEntity<ViewBlueprint>(it) }
                    .map(HorizontalScrollBlockViewBlueprint::Item),
                itemWidthFraction = entity.itemWidthFraction,
                padding = entity.appearance.padding,
            ),
        ),
        dividerWidth = entity.dividerWidth,
        background = entity.appearance.background,
        border = entity.appearance.border,
        margin = entity.appearance.margin,
        cornerRadius = entity.appearance.cornerRadius,
        elevation = entity.appearance.elevation,
        itemWidthFractionHint = entity.itemWidthFraction,
    )
}
