/*
 * Draws the trailing arrow icon for an atom element. It loads a remote image when the appearance
 * supplies a URI and uses the bundled arrow drawable when the URI is Uri.EMPTY or the load fails.
 * The painter choice is keyed on a local state copy of the URI. The loader's error callback sets
 * that copy to Uri.EMPTY, which recomposes into the drawable branch. Size, margin and tint all
 * come from the appearance.
 */
@file:JvmName("DisclosureIndicatorKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

@Composable
internal fun DisclosureIndicator(
    modifier: Modifier,
    appearance: DisclosureIndicatorAppearance
) {

    // Kept in state so the error callback can switch to the fallback; remember(it) re-seeds it
    // whenever the appearance brings a different URI, so an earlier failure does not hide a later
    // image.
    var iconImageUri by appearance
        .iconImageUri
        .let { remember(it) { mutableStateOf(it) } }

    // key scopes the remembered painter to the current URI, so switching to Uri.EMPTY discards the
    // async painter instead of reusing its slot.
    val painter = key(iconImageUri) {
        when (iconImageUri) {
            Uri.EMPTY -> painterResource(
                id = R.drawable.ic_arrow_right_atom
            )
            else -> rememberAsyncImagePainter(
                model = appearance.iconImageUri,
                onState = {
                    // Fall back to the bundled arrow when the image cannot be loaded
                    if (it is AsyncImagePainter.State.Error) { iconImageUri = Uri.EMPTY }
                }
            )
        }
    }

    // The width includes the margin and the start padding removes it again, so the drawn icon
    // stays iconSize square; with 200 and 20 the box is 220 wide and the icon 200.
    Icon(
        painter = painter,
        contentDescription = "Disclosure Indicator",
        modifier = modifier
            .width(appearance.iconSize.plus(appearance.contentMargin).composeDp)
            .height(appearance.iconSize.composeDp)
            .padding(start = appearance.contentMargin.composeDp),
        tint = appearance
            .iconColor
            .let {
                // Unspecified keeps the image's own colours, while Tint applies the stored ARGB
                // int.
                when (it) {
                    is DisclosureIndicatorAppearance.IconColor.Original -> Color.Unspecified
                    is DisclosureIndicatorAppearance.IconColor.Tint -> Color(it.value)
                }
            }
    )

}

/**
 * Uses an empty URI, so the preview shows the bundled arrow tinted red.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDisclosureIndicator() {
    DisclosureIndicator(
        modifier = Modifier,
        appearance = DisclosureIndicatorAppearance(
            position = DisclosureIndicatorAppearance.Position.CONTENTS,
            iconImageUri = Uri.EMPTY,
            iconColor = DisclosureIndicatorAppearance.IconColor.Tint(
                value = android.graphics.Color.RED
            ),
            iconSize = 200.dp,
            contentMargin = 20.dp,
        )
    )
}
