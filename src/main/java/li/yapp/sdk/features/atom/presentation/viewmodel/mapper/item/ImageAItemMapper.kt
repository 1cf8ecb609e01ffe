/*
 * Converts an ImageAItem into its image item blueprint by handing over the entity's content
 * unchanged.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * The mapper holds no state, so one instance can map any number of items.
 */
class ImageAItemMapper : ViewBlueprintMapper<ImageAItem, ImageItemAViewBlueprint> {
    override fun map(entity: ImageAItem): ImageItemAViewBlueprint = ImageItemAViewBlueprint(entity.content)
}
