/*
 * Turns a VerticalAItem into its vertical item blueprint, carrying over only the entity's content.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper is stateless; one instance serves every item of this kind.
 */
class VerticalAItemMapper : ViewBlueprintMapper<VerticalAItem, VerticalItemAViewBlueprint> {
    override fun map(entity: VerticalAItem): VerticalItemAViewBlueprint = VerticalItemAViewBlueprint(entity.content)
}
