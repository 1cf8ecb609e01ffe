package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/** A video player block's box, the video's own box inside it, its ratio, placeholder and buttons. */
class VideoBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val itemBackground: Background,
    val itemCornerRadius: Dp,
    val itemElevation: Dp,
    val videoAspectRatio: Ratio,
    val videoRepeatEnabled: Boolean,
    val placeholder: Image,
    val fullScreenButtonHidden: Boolean,
    val soundButtonHidden: Boolean,
)
