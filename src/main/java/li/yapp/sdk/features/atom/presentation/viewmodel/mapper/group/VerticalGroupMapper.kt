/*
 * Builds the blueprint of a vertical group. Each child block goes to the mapper registered for its
 * class in the class-keyed mapper map, and the group's appearance is copied field by field onto
 * the blueprint. mapNotNull drops any block for which mapEntity gives null, and the remaining
 * blocks keep their original order.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.mapEntity

import javax.inject.Provider

/**
 * The map is keyed by entity class. Its values are Providers, so it holds ways to obtain mappers
 * rather than mapper instances.
 */
class VerticalGroupMapper(
    private val mappers: Map<Class<*>, Provider<*>>,
) : ViewBlueprintMapper<VerticalGroup, VerticalGroupViewBlueprint> {

    /** The group's box with its blocks, each through the mapper of its class, stacked in order. */
    override fun map(entity: VerticalGroup): VerticalGroupViewBlueprint = VerticalGroupViewBlueprint(
        blocks = entity.blocks.mapNotNull { mappers.mapEntity<BlockViewBlueprint>(it) },
        background = entity.appearance.background,
        border = entity.appearance.border,
        margin = entity.appearance.margin,
        padding = entity.appearance.padding,
        cornerRadius = entity.appearance.cornerRadius,
        elevation = entity.appearance.elevation,
    )
}
