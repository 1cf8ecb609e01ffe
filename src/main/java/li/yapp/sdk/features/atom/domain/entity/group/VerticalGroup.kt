package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/** Blocks stacked top to bottom in one container. */
class VerticalGroup(
    val appearance: BoxAppearance,
    override val blocks: List<Block>,
) : Group
