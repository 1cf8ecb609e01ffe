/*
 * Copies a video item's fields into its blueprint. It is the only item mapper here that passes
 * more than content and the only one that fills in a default.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class VideoAItemMapper : ViewBlueprintMapper<VideoAItem, VideoItemAViewBlueprint> {
    /**
     * The arguments are positional and follow the blueprint's order. A null action becomes
     * Action.EMPTY, so the blueprint always receives a non-null action, while eventTracking passes
     * through as it is.
     */
    override fun map(entity: VideoAItem): VideoItemAViewBlueprint = VideoItemAViewBlueprint(
        entity.block, entity.priority, entity.videoUri, entity.placeholderImageUri, entity.appearance,
        entity.action ?: Action.EMPTY, entity.eventTracking,
    )
}
