/*
 * Maps a video block's JSON to a VideoBlock. The block's box comes from LayoutAppearanceMapper and
 * is copied field by field into a VideoBlockAppearance. The inner video box, ratio, repeat flag
 * and placeholder come from the video object.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.parseColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class VideoBlockMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
) {

    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): VideoBlock {
        val box = layoutAppearanceMapper.block(json.appearance)
        val video = json.video
        // A ratio that parses to Ratio.AUTO is replaced by 16:9, and the same ratio shapes both
        // the video and its placeholder image.
        val ratio = Ratio.parse(video?.aspectRatio).takeIf { it != Ratio.AUTO } ?: Ratio(16f, 9f)
        // A missing placeholderImage gives Uri.EMPTY, but a present one is parsed even when empty.
        // Repeat defaults to off, the item elevation is always 0, and the full-screen and sound
        // buttons are always hidden.
        return VideoBlock(
            videoUri = Uri.parse(video?.url.orEmpty()),
            placeholderImageUri = video?.placeholderImage?.let(Uri::parse) ?: Uri.EMPTY,
            appearance = VideoBlockAppearance(
                background = box.background,
                border = box.border,
                margin = box.margin,
                padding = box.padding,
                cornerRadius = box.cornerRadius,
                elevation = box.elevation,
                itemBackground = Background(parseColor(video?.backgroundColor, 0xFF000000.toInt())),
                itemCornerRadius = (video?.cornerRadius ?: 0f).dp,
                itemElevation = 0.dp,
                videoAspectRatio = ratio,
                videoRepeatEnabled = video?.repeat ?: false,
                placeholder = Image(ratio, Image.TrimType.Circumscribed, 0.dp, VerticalAlignment.Center, 0xFF333333.toInt(), Image.ErrorContent.Default),
                fullScreenButtonHidden = true,
                soundButtonHidden = true,
            ),
        )
    }
}
