/*
 * Draws an accessory as a fixed-size box styled from its AccessoryAppearance, with its text placed
 * by the vertical alignment. Domain Dp values are turned into Compose dp through their raw float.
 * previewAccessory builds a complete sample appearance, so the previews need no real data.
 */
@file:JvmName("AccessoryKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.core.domain.util.dp as domainDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/** The accessory's box (size, background, border, corners, rotation) with its text in it. */
@Composable
fun Accessory(modifier: Modifier, accessory: Accessory<*>) {
    val appearance = accessory.appearance
    // The raw value becomes Compose dp, so a domain 4 gives a 4.dp corner radius.
    val shape = RoundedCornerShape(appearance.cornerRadius.value.dp)
    // Size comes before rotate, and rotate affects only drawing, so in layout the box keeps its
    // unrotated width and height while the background and border turn with it.
    Box(
        modifier = modifier
            .size(appearance.size.width.value.dp, appearance.size.height.value.dp)
            .rotate(appearance.rotation.value)
            .background(Color(appearance.background.color), shape)
            .border(appearance.border.width.top.value.dp, Color(appearance.border.color), shape),
        contentAlignment = when (appearance.verticalAlignment) {
            // Each vertical alignment maps to a horizontally centred Alignment, so the text is
            // always centred across the box.
            VerticalAlignment.Top -> Alignment.TopCenter
            VerticalAlignment.Center -> Alignment.Center
            VerticalAlignment.Bottom -> Alignment.BottomCenter
        },
    ) {
        // AtomText gets no modifier, so only the box's contentAlignment places it.
        AtomText(appearance = appearance.text, text = accessory.text)
    }
}

/** A sample accessory at [position] for the previews. */
internal fun <P : AccessoryAppearance.Position> previewAccessory(position: P, text: String) = Accessory(
    AccessoryAppearance(
        position, SizeDp(48.domainDp, 20.domainDp), RectDp.EMPTY, RectDp.EMPTY,
        Background(Color.LightGray.toArgb()), Border(Color.Black.toArgb(), RectDp.EMPTY), 4.domainDp,
        0.domainDp, Text(Font(Color.Black.toArgb(), 10.sp, 0, null), 0, Text.Align.CENTER), VerticalAlignment.Center,
    ),
    text,
    text,
)

@Preview
@Composable
@JvmName("_access\$PreviewAccessory")
internal fun PreviewAccessory() {
    // Previews the sample at the inner centre position with a short label.
    Accessory(Modifier, previewAccessory(AccessoryAppearance.Position.Inner.Center, "NEW"))
}
