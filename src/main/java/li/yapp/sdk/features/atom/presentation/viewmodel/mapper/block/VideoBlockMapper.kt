/*
 * Maps a domain video block onto the player blueprint. It carries over the video address, the
 * placeholder image address and the appearance, and nothing else.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class VideoBlockMapper : ViewBlueprintMapper<VideoBlock, VideoPlayerBlockViewBlueprint> {

    /**
     * The arguments are positional, so their order must follow the blueprint constructor's
     * parameter order.
     */
    override fun map(entity: VideoBlock): VideoPlayerBlockViewBlueprint =
        VideoPlayerBlockViewBlueprint(entity.videoUri, entity.placeholderImageUri, entity.appearance)
}
