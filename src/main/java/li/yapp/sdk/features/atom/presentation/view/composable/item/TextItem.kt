/*
 * Draws the text-only item as a row. The texts and their accessories take the free width, and the
 * indicator, when shown, follows them.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.domain.entity.item.ItemContent

/** The texts alone, with their accessories around them and the disclosure indicator at the end; a tap opens the item's link. */
@Composable
internal fun TextItem(modifier: Modifier, content: ItemContent, atomInterface: AtomInterface) {
    // Centring vertically keeps the indicator level with the middle of the texts block.
    Row(modifier.then(itemClick(content, atomInterface)), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives this box the width the indicator leaves, so the indicator stays at the
        // row's end.
        Box(Modifier.weight(1f)) {
            // The texts keep their own width, so that side accessories stay beside them.
            OuterAccessoryContainer(Modifier, content.textAccessories + content.contentsAccessories) {
                // Text and contents accessories are joined, text ones first, into the one outer
                // container this item has.
                Column { content.texts.forEach { AtomText(appearance = content.textAppearance, text = it) } }
            }
        }
        // Unlike in CardItem, the indicator is a row child beside the texts, not drawn over them.
        if (content.disclosureIndicator.position != DisclosureIndicatorAppearance.Position.NONE) {
            DisclosureIndicator(Modifier, content.disclosureIndicator)
        }
    }
}
