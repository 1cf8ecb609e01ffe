/*
 * Turns a HorizontalAItem into its horizontal item blueprint, which receives only the entity's
 * content.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper is stateless, so the same instance may be reused for every item it maps.
 */
class HorizontalAItemMapper : ViewBlueprintMapper<HorizontalAItem, HorizontalItemAViewBlueprint> {
    override fun map(entity: HorizontalAItem): HorizontalItemAViewBlueprint = HorizontalItemAViewBlueprint(entity.content)
}
