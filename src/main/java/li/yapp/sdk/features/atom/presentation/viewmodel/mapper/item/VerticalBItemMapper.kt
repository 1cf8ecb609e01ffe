/*
 * Turns a VerticalBItem into its vertical item blueprint, carrying over only the entity's content.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper is stateless; one instance serves every item of this kind.
 */
class VerticalBItemMapper : ViewBlueprintMapper<VerticalBItem, VerticalItemBViewBlueprint> {
    override fun map(entity: VerticalBItem): VerticalItemBViewBlueprint = VerticalItemBViewBlueprint(entity.content)
}
