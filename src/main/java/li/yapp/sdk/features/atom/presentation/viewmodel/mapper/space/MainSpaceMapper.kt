/*
 * Turns a main space into its blueprint by copying the background and sending every group to the
 * mapper registered for its class. The group mappers then map their blocks the same way, giving a
 * descent from page to space to group to block through the same kind of class-keyed map.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.mapEntity

import javax.inject.Provider

class MainSpaceMapper(
    private val mappers: Map<Class<*>, Provider<*>>,
) : ViewBlueprintMapper<MainSpace, MainSpaceViewBlueprint> {

    /** The space's groups, each through the mapper of its class; groups of no known kind are left out. */
    override fun map(entity: MainSpace): MainSpaceViewBlueprint = MainSpaceViewBlueprint(
        background = entity.background,
        groups = entity.groups.mapNotNull { mappers.mapEntity<GroupViewBlueprint>(it) },
    )
}
