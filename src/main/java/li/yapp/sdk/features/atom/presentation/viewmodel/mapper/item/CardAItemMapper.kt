/*
 * Converts a CardAItem into its card view blueprint by handing over the entity's content
 * unchanged.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper holds no state, so a single instance can map any number of items.
 */
class CardAItemMapper : ViewBlueprintMapper<CardAItem, CardItemAViewBlueprint> {
    override fun map(entity: CardAItem): CardItemAViewBlueprint = CardItemAViewBlueprint(entity.content)
}
