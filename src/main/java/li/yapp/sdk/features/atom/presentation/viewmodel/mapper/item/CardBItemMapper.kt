/*
 * Converts a CardBItem into its card view blueprint, passing the entity's content across as it is.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper has no fields, so one instance serves every item of this kind.
 */
class CardBItemMapper : ViewBlueprintMapper<CardBItem, CardItemBViewBlueprint> {
    override fun map(entity: CardBItem): CardItemBViewBlueprint = CardItemBViewBlueprint(entity.content)
}
