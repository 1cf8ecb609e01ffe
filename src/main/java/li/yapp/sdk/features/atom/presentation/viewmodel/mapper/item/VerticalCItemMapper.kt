/*
 * Turns a VerticalCItem into its vertical item blueprint, carrying over only the entity's content.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper is stateless; one instance serves every item of this kind.
 */
class VerticalCItemMapper : ViewBlueprintMapper<VerticalCItem, VerticalItemCViewBlueprint> {
    override fun map(entity: VerticalCItem): VerticalItemCViewBlueprint = VerticalItemCViewBlueprint(entity.content)
}
