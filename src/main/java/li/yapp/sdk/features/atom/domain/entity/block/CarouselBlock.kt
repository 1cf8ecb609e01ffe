package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance

/** Items shown one page at a time, each [itemWidthFraction] of the block wide. */
class CarouselBlock(
    val appearance: BoxAppearance,
    val carouselAppearance: CarouselBlockAppearance,
    val items: List<Any>,
    val itemWidthFraction: Float,
) : Block
