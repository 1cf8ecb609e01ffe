/*
 * Holds a video item's fixed data in constructor values and its place in a block in two mutable
 * fields filled in later, so one instance changes after it is built.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * A video ([videoUri], [placeholderImageUri] shown until it plays) in its box; a tap opens
 * [action]. [block] is the block it is in and [priority] its place there, which orders the
 * playback of the block's videos; the block's mapper gives them once the block is made.
 */
class VideoAItem(
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val appearance: VideoAItemAppearance,
    val action: Action?,
    val eventTracking: Map<String, String>,
) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var block: Block
    var priority: Int = 0
}
