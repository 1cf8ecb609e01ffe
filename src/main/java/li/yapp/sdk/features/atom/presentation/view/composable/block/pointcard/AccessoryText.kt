/*
 * Draws one accessory text line of a point card at full width. The item's appearance styles an
 * AtomContainer, and its text appearance styles the AtomText inside that container.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

@Composable
fun AccessoryText(item: PointCardBlockViewBlueprint.AccessoryText) {
    // Vertical alignment is fixed to top whatever the appearance says; every other container
    // setting comes from the item's appearance.
    AtomContainer(
        modifier = Modifier.fillMaxWidth(),
        background = item.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = item.appearance.border,
        margin = item.appearance.margin,
        padding = item.appearance.padding,
        cornerRadius = item.appearance.cornerRadius,
        elevation = item.appearance.elevation
    ) {
        AtomText(
            appearance = item.appearance.text,
            text = item.text
        )
    }
}
