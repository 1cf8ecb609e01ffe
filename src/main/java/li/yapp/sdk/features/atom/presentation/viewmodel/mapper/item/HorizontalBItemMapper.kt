/*
 * Turns a HorizontalBItem into its horizontal item blueprint, which receives only the entity's
 * content.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper is stateless, so the same instance may be reused for every item it maps.
 */
class HorizontalBItemMapper : ViewBlueprintMapper<HorizontalBItem, HorizontalItemBViewBlueprint> {
    override fun map(entity: HorizontalBItem): HorizontalItemBViewBlueprint = HorizontalItemBViewBlueprint(entity.content)
}
