/*
 * Converts a TextAItem into its text item blueprint by handing over the entity's content
 * unchanged.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper holds no state, so one instance can map any number of items.
 */
class TextAItemMapper : ViewBlueprintMapper<TextAItem, TextItemAViewBlueprint> {
    override fun map(entity: TextAItem): TextItemAViewBlueprint = TextItemAViewBlueprint(entity.content)
}
