/*
 * Draws a button's content as one vertically centred row: an optional left icon, the text, and an
 * optional right icon. Each icon is drawn by Icon from its uri, and its height and tint come from
 * the same Font as the text. The four previews share one font and show the text only, an icon
 * only, and an icon on each side.
 */
@file:JvmName("AtomButtonKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

/**
 * A button's content: its text in the given font, with an icon on the left and/or right when
 * that side's uri is not empty. An empty text leaves the icon alone.
 */
@Composable
fun AtomButton(
    modifier: Modifier = Modifier,
    text: String,
    font: Font,
    leftIconUri: Uri = Uri.EMPTY,
    rightIconUri: Uri = Uri.EMPTY,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Children keep this order, so the left icon comes before the text and the right icon
        // after it. Both sides may be set at once.
        if (leftIconUri != Uri.EMPTY) Icon(font = font, uri = leftIconUri)
        if (text.isNotEmpty()) {
            // The text takes its colour, size, style and weight from font, the same values that
            // Icon reads for its tint and height.
            Text(
                text = text,
                color = Color(font.color),
                fontSize = font.size.composeSp,
                fontStyle = font.fontStyle,
                fontWeight = font.fontWeight,
            )
        }
        if (rightIconUri != Uri.EMPTY) Icon(font = font, uri = rightIconUri)
    }
}

/** The icon loaded from uri through Coil, as high as the font's size and tinted in its colour. */
@Composable
@JvmName("_access\$Icon")
internal fun Icon(modifier: Modifier = Modifier, font: Font, uri: Uri) {
    // The image is a square whose side is the font size converted to dp at the current density. At
    // font scale 1 a size of 16 gives 16dp, and a larger system font scale makes both the text and
    // the icon larger. With no content description, screen readers skip the icon.
    AsyncImage(
        model = uri,
        contentDescription = null,
        modifier = modifier.size(with(LocalDensity.current) { font.size.composeSp.toDp() }),
        colorFilter = ColorFilter.tint(Color(font.color)),
    )
}

private val previewFont = Font(-16777216, 16.sp, 0, null)
private val previewIconUri = Uri.parse("https://example.com/icon.png")

@Preview
@Composable
@JvmName("_access\$PreviewTextOnly")
internal fun PreviewTextOnly() = AtomButton(text = "BUTTON", font = previewFont)

@Preview
@Composable
@JvmName("_access\$PreviewIconOnly")
internal fun PreviewIconOnly() = AtomButton(text = "", font = previewFont, leftIconUri = previewIconUri)

@Preview
@Composable
@JvmName("_access\$PreviewWithLeftIcon")
internal fun PreviewWithLeftIcon() =
    AtomButton(text = "BUTTON", font = previewFont, leftIconUri = previewIconUri)

@Preview
@Composable
@JvmName("_access\$PreviewWithRightIcon")
internal fun PreviewWithRightIcon() =
    AtomButton(text = "BUTTON", font = previewFont, rightIconUri = previewIconUri)
