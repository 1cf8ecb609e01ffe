/*
 * Lays out the card item that CardItemA, CardItemB and CardItemC all draw. The text container
 * comes first and the indicator sits over it, all in one box that can take taps.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The texts over the image at the item's text position, on its gradient, and the disclosure indicator at
 * the image's end; a tap opens the item's link.
 */
@Composable
internal fun CardItem(modifier: Modifier, content: ItemContent, atomInterface: AtomInterface) {
    // itemClick adds a click only when the item has an action. Because it comes after the caller's
    // modifier, the tap area lies inside any padding that modifier adds.
    Box(modifier.then(itemClick(content, atomInterface))) {
        // The same 8dp goes to all four sides of the RectDp.
        CardItemTextContainer(
            Modifier.fillMaxWidth(),
            content.imageUri,
            content.imageAppearance,
            content.textPosition,
            content.overlayColor,
            RectDp(8.dp, 8.dp, 8.dp, 8.dp),
            content.textAccessories,
            content.contentsAccessories,
        ) {
            // One full-width AtomText per string, in list order and all in one appearance. An
            // empty list leaves the container without texts.
            content.texts.forEach { AtomText(Modifier.fillMaxWidth(), content.textAppearance, it) }
        }
        // Every position other than NONE puts the indicator in the same place, centred at the end
        // and drawn above the texts.
        if (content.disclosureIndicator.position != DisclosureIndicatorAppearance.Position.NONE) {
            DisclosureIndicator(Modifier.align(Alignment.CenterEnd), content.disclosureIndicator)
        }
    }
}
