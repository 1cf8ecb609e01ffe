/*
 * Turns a VerticalDItem into its vertical item blueprint, carrying over only the entity's content.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper is stateless; one instance serves every item of this kind.
 */
class VerticalDItemMapper : ViewBlueprintMapper<VerticalDItem, VerticalItemDViewBlueprint> {
    override fun map(entity: VerticalDItem): VerticalItemDViewBlueprint = VerticalItemDViewBlueprint(entity.content)
}
