/*
 * Lets VerticalGroup and WrapGroup be handled alike through their blocks.
 */
package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.block.Block

/** A group of a space: blocks in order. */
interface Group {
    val blocks: List<Block>
}
