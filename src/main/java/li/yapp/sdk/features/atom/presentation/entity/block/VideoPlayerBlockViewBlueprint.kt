package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance

/** A video played in its box, [placeholderImageUri] shown until it plays. */
class VideoPlayerBlockViewBlueprint(
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val appearance: VideoBlockAppearance,
) : BlockViewBlueprint
