/*
 * Draws a text block styled from a Text appearance, mapping font and alignment directly onto
 * Material Text. When lineCount is positive, it caps the number of lines. After each layout it
 * also pads the string with blank lines, so short text still fills lineCount lines. The padded
 * string goes into remembered state, which causes one more composition.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

@Composable
fun AtomText(
    modifier: Modifier = Modifier,
    appearance: Text,
    text: String,
) {
    // Keyed on text, so a new string drops the old padding; it holds either text or text plus
    // padding lines.
    var _text by remember(text) { mutableStateOf(text) }
    // maxLines becomes Int.MAX_VALUE when lineCount is zero or less, so the padding and the line
    // cap both switch off.
    Text(
        text = _text,
        modifier = modifier,
        color = Color(appearance.font.color),
        fontSize = appearance.font.size.composeSp,
        fontStyle = appearance.font.fontStyle,
        fontWeight = appearance.font.fontWeight,
        textAlign = when (appearance.align) {
            Text.Align.START -> TextAlign.Start
            Text.Align.CENTER -> TextAlign.Center
            Text.Align.END -> TextAlign.End
        },
        lineHeight = 1.5f.em,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (appearance.lineCount > 0) appearance.lineCount else Int.MAX_VALUE,
        onTextLayout = { textLayoutResult ->
            if (appearance.lineCount > 0) {
                // Pad with blank lines so the text always occupies lineCount lines
                val lastToken = textLayoutResult.getLineForOffset(text.lastIndex) + 1
                // Line positions are taken from the original text, so laying out the padded string
                // again gives the same result and the state settles. For lineCount 3 and one-line
                // text, lastToken is 1 and two padding lines are added.
                _text = if (lastToken < appearance.lineCount) {
                    StringBuilder(text).append("\n　".repeat(appearance.lineCount - lastToken)).toString()
                } else {
                    text
                }
            }
        },
    )
}

@Preview
@Composable
private fun Preview() {
    // lineCount is 0 here, so maxLines is unlimited and onTextLayout adds no padding.
    AtomText(
        modifier = Modifier.fillMaxWidth(),
        appearance = Text(Font(-16777216, 16.sp, 0, null), 0, Text.Align.CENTER),
        text = "ATOM",
    )
}

/** The preview under the JVM name that its restart lambda calls. */
@Composable
@JvmName("_access\$Preview")
internal fun PreviewAtomText() = Preview()
