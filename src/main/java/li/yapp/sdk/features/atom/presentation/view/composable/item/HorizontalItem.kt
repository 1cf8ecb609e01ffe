/*
 * Builds the horizontal item from the shared image, texts and click pieces in VerticalItem.kt. It
 * hands them to HorizontalItemContentLayout with the item's width share, side and indicator.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** The image before or after the texts, at its share of the item's width; a tap opens the item's link. */
@Composable
internal fun HorizontalItem(modifier: Modifier, content: ItemContent, atomInterface: AtomInterface) {
    // Both Dp arguments are zero here, as in VerticalItem. The three accessory sets are passed in
    // the order contents, image, text.
    HorizontalItemContentLayout(
        modifier.then(itemClick(content, atomInterface)),
        content.imageWidthFraction,
        content.horizontalImagePosition,
        content.disclosureIndicator,
        0.dp,
        0.dp,
        { ItemImage(content) },
        { ItemTexts(content) },
        content.contentsAccessories,
        content.imageAccessories,
        content.textAccessories,
    )
}
