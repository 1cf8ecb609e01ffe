/*
 * Sends each block JSON to the mapper for its type string. There are eight kinds: horizontal
 * scroll, carousel, grid, video, title, title button, button and point card. A null or unlisted
 * type becomes an UnknownBlock that keeps the type as text, with "" for null. Adding a block kind
 * means a new constructor argument and a new branch here.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock

/**
 * Each type string is matched exactly and is case-sensitive; "Carousel" would give an
 * UnknownBlock.
 */
class BlockMapper(
    private val gridBlockMapper: GridBlockMapper,
    private val horizontalScrollBlockMapper: HorizontalScrollBlockMapper,
    private val carouselBlockMapper: CarouselBlockMapper,
    private val titleBlockMapper: TitleBlockMapper,
    private val titleButtonBlockMapper: TitleButtonBlockMapper,
    private val buttonBlockMapper: ButtonBlockMapper,
    private val pointCardBlockMapper: PointCardBlockMapper,
    private val videoBlockMapper: VideoBlockMapper,
) {

    /** The block of the JSON's type; a type this app does not know gives an UnknownBlock. */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): Block = when (json.type) {
        "horizontal_scroll" -> horizontalScrollBlockMapper.map(json)
        "carousel" -> carouselBlockMapper.map(json)
        "grid" -> gridBlockMapper.map(json)
        "video" -> videoBlockMapper.map(json)
        "title" -> titleBlockMapper.map(json)
        "title_button" -> titleButtonBlockMapper.map(json)
        "button" -> buttonBlockMapper.map(json)
        "point_card" -> pointCardBlockMapper.map(json)
        else -> UnknownBlock(json.type.orEmpty())
    }
}
