/*
 * Draws a piece of content in a Box and lays each given accessory over it, picking a Box alignment
 * from the accessory's inner position. Accessories are composed in list order after the content,
 * so each one is drawn above the content and above the accessories before it. A preview shows one
 * accessory for every position over a plain box.
 */
@file:JvmName("InnerAccessoryContainerKt")

package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.previewAccessory

/** The content with each accessory drawn over it at its inner place. */
@Composable
fun InnerAccessoryContainer(
    accessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    content: @Composable () -> Unit,
) {
    Box {
        // The content is composed first because Box draws later children on top, which keeps every
        // accessory visible over it.
        content()
        accessories.forEach {
            // The when is an expression over all five inner positions, so adding a position stops
            // compiling here until it is mapped. Left and right become Start and End, which
            // Compose mirrors in a right-to-left layout: TopLeft then sits at the top right.
            val alignment = when (it.appearance.position) {
                AccessoryAppearance.Position.Inner.TopLeft -> Alignment.TopStart
                AccessoryAppearance.Position.Inner.TopRight -> Alignment.TopEnd
                AccessoryAppearance.Position.Inner.Center -> Alignment.Center
                AccessoryAppearance.Position.Inner.BottomLeft -> Alignment.BottomStart
                AccessoryAppearance.Position.Inner.BottomRight -> Alignment.BottomEnd
            }
            // Two accessories with the same position share one spot and overlap, with the later
            // one on top.
            Accessory(Modifier.align(alignment), it)
        }
    }
}

@Preview
@Composable
@JvmName("_access\$PreviewInnerAccessoryContainer")
internal fun PreviewInnerAccessoryContainer() {
    // One preview accessory for every entry of the inner position enum, each given the entry's
    // name so the spots can be told apart.
    val accessories = AccessoryAppearance.Position.Inner.entries.map { previewAccessory(it, it.name) }
    InnerAccessoryContainer(accessories) {
        Box(Modifier.fillMaxWidth().aspectRatio(1.3333334f).background(Color.Green))
    }
}
