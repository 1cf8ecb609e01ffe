@file:JvmName("InnerAccessoryContainerKt")

package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory

/** The content with each accessory drawn over it at its inner place. */
@Composable
fun InnerAccessoryContainer(
    accessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    content: @Composable () -> Unit,
) {
    Box {
        content()
        accessories.forEach {
            val alignment = when (it.appearance.position) {
                AccessoryAppearance.Position.Inner.TopLeft -> Alignment.TopStart
                AccessoryAppearance.Position.Inner.TopRight -> Alignment.TopEnd
                AccessoryAppearance.Position.Inner.Center -> Alignment.Center
                AccessoryAppearance.Position.Inner.BottomLeft -> Alignment.BottomStart
                AccessoryAppearance.Position.Inner.BottomRight -> Alignment.BottomEnd
            }
            Accessory(Modifier.align(alignment), it)
        }
    }
}
