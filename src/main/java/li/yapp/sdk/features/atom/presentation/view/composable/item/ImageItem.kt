/*
 * Draws the image-only item: the shared ItemImage nested in two accessory containers, with no
 * texts.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainer
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** The image alone, with its accessories over it and around it; a tap opens the item's link. */
@Composable
internal fun ImageItem(modifier: Modifier, content: ItemContent, atomInterface: AtomInterface) {
    // fillMaxWidth comes before the click, so the whole width answers taps. Content accessories
    // sit in this outer container.
    OuterAccessoryContainer(modifier.fillMaxWidth().then(itemClick(content, atomInterface)), content.contentsAccessories) {
        // Image accessories wrap only the image.
        InnerAccessoryContainer(content.imageAccessories) { ItemImage(content) }
    }
}
