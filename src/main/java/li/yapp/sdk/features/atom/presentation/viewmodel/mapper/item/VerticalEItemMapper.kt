/*
 * Turns a VerticalEItem into its vertical item blueprint, carrying over only the entity's content.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper is stateless; one instance serves every item of this kind.
 */
class VerticalEItemMapper : ViewBlueprintMapper<VerticalEItem, VerticalItemEViewBlueprint> {
    override fun map(entity: VerticalEItem): VerticalItemEViewBlueprint = VerticalItemEViewBlueprint(entity.content)
}
