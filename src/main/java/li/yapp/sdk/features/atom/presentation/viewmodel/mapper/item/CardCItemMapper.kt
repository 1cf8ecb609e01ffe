/*
 * Converts a CardCItem into its card view blueprint, passing the entity's content across as it is.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * No state and no checks: whatever content holds goes straight into the blueprint.
 */
class CardCItemMapper : ViewBlueprintMapper<CardCItem, CardItemCViewBlueprint> {
    override fun map(entity: CardCItem): CardItemCViewBlueprint = CardItemCViewBlueprint(entity.content)
}
