package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/** A video item's box, its video's ratio and placeholder, and how the videos of its block play. */
class VideoAItemAppearance(
    val background: Background,
    val border: Border,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val videoAspectRatio: Ratio,
    val placeholder: Image,
    val videoPlayType: VideoPlayType,
) {
    /** ONE: only the first visible video of the block plays (once, repeated, or each in turn); ALL: every visible one. */
    enum class VideoPlayType { PLAY_ONE_ONCE, PLAY_ONE_REPEAT, PLAY_ONE_SEQUENTIAL, PLAY_ALL_ONCE, PLAY_ALL_REPEAT }
}
