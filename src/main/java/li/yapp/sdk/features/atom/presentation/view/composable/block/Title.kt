/*
 * Draws a title block as AtomText inside an AtomContainer that takes its background, border,
 * spacing, corners and elevation from the blueprint.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

/** A title block: its text in its box. */
@Composable
fun Title(modifier: Modifier, block: TitleBlockViewBlueprint) {
    // Fixed to Top; in AtomContainer this only places a background image.
    AtomContainer(
        modifier = modifier,
        background = block.background,
        verticalAlignment = VerticalAlignment.Top,
        border = block.border,
        margin = block.margin,
        padding = block.padding,
        cornerRadius = block.cornerRadius,
        elevation = block.elevation,
    ) {
        // fillMaxWidth gives the text the full inner width to wrap and align in.
        AtomText(modifier = Modifier.fillMaxWidth(), appearance = block.textAppearance, text = block.text)
    }
}
