/*
 * Turns a HorizontalCItem into its horizontal item blueprint, which receives only the entity's
 * content.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper is stateless, so the same instance may be reused for every item it maps.
 */
class HorizontalCItemMapper : ViewBlueprintMapper<HorizontalCItem, HorizontalItemCViewBlueprint> {
    override fun map(entity: HorizontalCItem): HorizontalItemCViewBlueprint = HorizontalItemCViewBlueprint(entity.content)
}
