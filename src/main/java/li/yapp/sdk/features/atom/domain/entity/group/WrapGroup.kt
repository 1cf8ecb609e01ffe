package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/** Blocks each in their own container, one after another. */
class WrapGroup(
    val appearance: BoxAppearance,
    override val blocks: List<Block>,
) : Group
