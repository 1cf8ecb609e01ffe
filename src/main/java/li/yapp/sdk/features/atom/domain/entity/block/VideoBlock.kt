package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance

/** A video played in the block, [placeholderImageUri] shown until it plays. */
class VideoBlock(
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val appearance: VideoBlockAppearance,
) : Block
