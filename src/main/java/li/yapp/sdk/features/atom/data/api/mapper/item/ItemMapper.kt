/*
 * Maps each item of a block's JSON to its domain item by the JSON's type string, and afterwards
 * links video items back to their block. Every non-video type shares one ItemContent built by
 * content(), so the same defaults apply to all of them. video_a items get their own VideoAItem
 * with a box, ratio, placeholder and play type. Block mappers call map for each item first, build
 * the block, then call joinVideoItems with that block and its items, since the links need the
 * finished block.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import android.net.Uri
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.data.api.mapper.parseColor
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition

import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

/**
 * content() reads the JSON's imagePosition twice: "bottom" sets the vertical position to BOTTOM
 * and "end" sets the horizontal one to END, with anything else giving TOP and START. The image
 * ratio string defaults to "4:3" and, unlike for videos, a parsed Ratio.AUTO is kept. A
 * textPosition other than "top" or "center", or none at all, gives Bottom. Overlay colours use the
 * first two entries, with 0 for any missing, so a one-entry list gives that colour over 0; later
 * entries are ignored. Accessories are picked by the keys "contents", "image" and "text", allowing
 * Outer, Inner and Outer positions.
 */
class ItemMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val accessoryMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val atomDataRemoteDataSource: AtomDataRemoteDataSource,
) {

    /** The item of the JSON's type; a type this app does not map gives an UnknownItem. */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item): Any = when (json.type) {
        "video_a" -> videoA(json)
        "vertical_a" -> VerticalAItem(content(json))
        "vertical_b" -> VerticalBItem(content(json))
        "vertical_c" -> VerticalCItem(content(json))
        "vertical_d" -> VerticalDItem(content(json))
        "vertical_e" -> VerticalEItem(content(json))
        "horizontal_a" -> HorizontalAItem(content(json))
        "horizontal_b" -> HorizontalBItem(content(json))
        "horizontal_c" -> HorizontalCItem(content(json))
        "card_a" -> CardAItem(content(json))
        "card_b" -> CardBItem(content(json))
        "card_c" -> CardCItem(content(json))
        "image_a" -> ImageAItem(content(json))
        "text_a" -> TextAItem(content(json))
        else -> UnknownItem(json.type.orEmpty())
    }

    /** A video item: its video, placeholder and box; its videos' play type among the block's ("play_one_once" when missing). */
    private fun videoA(json: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item): VideoAItem {
        // VideoAItemAppearance takes this box's background, border, padding, corners and
        // elevation; it has no margin field.
        val box = layoutAppearanceMapper.block(json.appearance)
        // A ratio parsing to Ratio.AUTO becomes 16:9, and it shapes both the video and the
        // placeholder image.
        val ratio = Ratio.parse(json.video?.aspectRatio).takeIf { it != Ratio.AUTO } ?: Ratio(16f, 9f)
        // An empty or missing video url gives Uri.EMPTY. The play type matches enum names ignoring
        // case, so "play_all_repeat" gives PLAY_ALL_REPEAT; an unmatched or missing value gives
        // PLAY_ONE_ONCE. The action is ActionMapper's result as is, with no Action("", "")
        // fallback as the block mappers use.
        return VideoAItem(
            videoUri = json.video?.url?.takeIf { it.isNotEmpty() }?.let(Uri::parse) ?: Uri.EMPTY,
            placeholderImageUri = json.video?.placeholderImage?.let(Uri::parse) ?: Uri.EMPTY,
            appearance = VideoAItemAppearance(
                box.background, box.border, box.padding, box.cornerRadius, box.elevation, ratio,
                Image(ratio, Image.TrimType.Circumscribed, 0.dp, VerticalAlignment.Center, 0xFF333333.toInt(), Image.ErrorContent.Default),
                VideoAItemAppearance.VideoPlayType.entries.find { it.name.equals(json.videoPlayType, true) } ?: VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE,
            ),
            action = actionMapper.map(json.link),
            eventTracking = json.eventTracking.orEmpty(),
        )
    }

    /** Gives each video item of [block] ([items]) the block and its place there, which order their playback. */
    fun <T : Block> joinVideoItems(block: T, items: List<Any>): T = block.also {
        // Mutates the item objects in place and returns the same block. The priority is the item's
        // index among all items, not only videos: for [text_a, video_a, video_a] the videos get
        // priorities 1 and 2. Non-video items are skipped, and calling again just overwrites block
        // and priority.
        items.forEachIndexed { index, item -> (item as? VideoAItem)?.let { it.block = block; it.priority = index } }
    }

    /** The image (none when empty or missing), texts and link of the item. */
    private fun content(json: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item) = ItemContent(
        imageUri = json.image?.takeIf { it.isNotEmpty() }?.let(Uri::parse) ?: Uri.EMPTY,
        imageAppearance = Image(
            Ratio.parse(json.imageAspectRatio ?: "4:3"), Image.TrimType.Circumscribed, 0.dp,
            VerticalAlignment.Center, 0xFFDDDDDD.toInt(), Image.ErrorContent.Default,
        ),
        imagePosition = if (json.imagePosition == "bottom") VerticalItemImagePosition.BOTTOM else VerticalItemImagePosition.TOP,
        texts = json.texts.orEmpty(),
        textAppearance = layoutAppearanceMapper.text(json.textAppearance),
        action = actionMapper.map(json.link),
        eventTracking = json.eventTracking.orEmpty(),
        disclosureIndicator = when (json.disclosureIndicator?.position) {
            "contents" -> DisclosureIndicatorAppearance.Position.CONTENTS
            "text_contents" -> DisclosureIndicatorAppearance.Position.TEXT_CONTENTS
            else -> null
        }?.let {
            // Only the "contents" and "text_contents" positions reach here; any other or missing
            // position gives DisclosureIndicatorAppearance.NONE.
            val color = json.disclosureIndicator?.color
            // No colour keeps the icon's own colours, while a given one tints it via parseColor
            // with 0 passed. The icon uri is Uri.EMPTY, the size 16 dp and the gap 8 dp.
            DisclosureIndicatorAppearance(
                it, Uri.EMPTY,
                if (color == null) DisclosureIndicatorAppearance.IconColor.Original else DisclosureIndicatorAppearance.IconColor.Tint(parseColor(color, 0)),
                16.dp, 8.dp,
            )
        } ?: DisclosureIndicatorAppearance.NONE,
        contentsAccessories = accessoryMapper.map(json.accessories, "contents", AccessoryAppearance.Position.Outer.entries, layoutAppearanceMapper.text(null)),
        imageAccessories = accessoryMapper.map(json.accessories, "image", AccessoryAppearance.Position.Inner.entries, layoutAppearanceMapper.text(null)),
        textAccessories = accessoryMapper.map(json.accessories, "text", AccessoryAppearance.Position.Outer.entries, layoutAppearanceMapper.text(null)),
        horizontalImagePosition = if (json.imagePosition == "end") HorizontalItemImagePosition.END else HorizontalItemImagePosition.START,
        imageWidthFraction = json.imageWidthFraction ?: 0.4f,
        textPosition = when (json.textPosition) {
            "top" -> VerticalAlignment.Top
            "center" -> VerticalAlignment.Center
            else -> VerticalAlignment.Bottom
        },
        overlayColor = json.overlayColors.orEmpty().map { parseColor(it, 0) }.let { OverlayColor(it.getOrElse(0) { 0 }, it.getOrElse(1) { 0 }) },
    )
}
