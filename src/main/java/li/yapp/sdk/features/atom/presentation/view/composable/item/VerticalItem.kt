/*
 * Holds the vertical item layout and the pieces that every item layout here shares. ItemImage
 * picks the image or the no-image element, ItemTexts stacks the texts, and itemClick turns a tap
 * into a LinkAction event sent to the AtomInterface. The file also builds the sample content and
 * the do-nothing interface that all item previews use.
 */
@file:JvmName("VerticalItemKt")

package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp as composeDp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** The image above or below the texts; a tap opens the item's link when it has one. */
@Composable
internal fun VerticalItem(modifier: Modifier, content: ItemContent, atomInterface: AtomInterface) {
    // 0.composeDp is Compose's dp. It is aliased because this file also imports the core dp used
    // in previewItemContent.
    VerticalItemContentLayout(
        modifier.then(itemClick(content, atomInterface)),
        content.imagePosition,
        content.disclosureIndicator,
        0.composeDp,
        0.composeDp,
        { ItemImage(content) },
        { ItemTexts(content) },
        content.contentsAccessories,
        content.imageAccessories,
        content.textAccessories,
    )
}

/** The item's image, or the no-image element when it has none. */
@Composable
internal fun ItemImage(content: ItemContent) {
    // Only Uri.EMPTY counts as no image; any other uri goes to AtomImage.
    if (content.imageUri == Uri.EMPTY) {
        // The no-image element takes the appearance's background colour and the same aspect ratio
        // the image would use.
        AtomNoImage(color = Color(content.imageAppearance.noImageBackgroundColor), aspectRatio = content.imageAppearance.aspectRatio)
    } else {
        AtomImage(Modifier.fillMaxWidth(), content.imageUri, content.imageAppearance)
    }
}

/** A tap opens the item's link, when it has one. */
internal fun itemClick(content: ItemContent, atomInterface: AtomInterface): Modifier {
    // With no action the item gets an empty Modifier, so it has no ripple and no click semantics,
    // and modifier.then of it leaves the caller's modifier unchanged.
    val action = content.action ?: return Modifier
    // Each tap sends one LinkAction with the action and the item's eventTracking. What happens
    // next is up to the AtomInterface.
    return Modifier.clickable { atomInterface.event(AtomInterface.Event.LinkAction(action, content.eventTracking)) }
}

/** The item's texts, one under another. */
@Composable
internal fun ItemTexts(content: ItemContent) {
    // One AtomText per string, each filling the width, in list order.
    Column { content.texts.forEach { AtomText(Modifier.fillMaxWidth(), content.textAppearance, it) } }
}

/** A sample item for the item previews. */
internal fun previewItemContent() = ItemContent(
    Uri.EMPTY,
    Image(Ratio(4f, 3f), Image.TrimType.Circumscribed, 0.dp, VerticalAlignment.Center, 0xFFDDDDDD.toInt(), Image.ErrorContent.Default),
    VerticalItemImagePosition.TOP,
    listOf("Title", "Text"),
    Text(Font(0xFF000000.toInt(), 14.sp, 0, null), 0, Text.Align.START),
    null, emptyMap(), DisclosureIndicatorAppearance.NONE, emptyList(), emptyList(), emptyList(),
)

/** The previews' screen, which opens no link. */
internal val previewAtomInterface = object : AtomInterface {
    // Every event is dropped, so a tap in a preview does nothing.
    override fun event(event: AtomInterface.Event) = Unit
}
