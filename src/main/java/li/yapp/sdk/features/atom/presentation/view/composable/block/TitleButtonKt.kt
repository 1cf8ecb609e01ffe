/*
 * Draws a title block with a button at its end, inside the same AtomContainer box as the plain
 * title. The row splits the width between text and button, and the button's tap runs a
 * TitleButtonClickAction that is kept across recompositions.
 */
@file:JvmName("TitleButtonKt")

package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** The width the title row keeps for the button, in dp. */
@JvmField
val buttonWidth: Float = 96f

/**
 * A title with a button after it, [TitleButtonBlockViewBlueprint.gap] apart; tapping the button
 * sends the block's button action ([TitleButtonClickAction]).
 */
@Composable
fun TitleButton(modifier: Modifier, block: TitleButtonBlockViewBlueprint, atomInterface: AtomInterface) {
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
        // Centres the button against the title when the title runs over several lines.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title whatever width the spacer and button leave, so a long
            // title wraps instead of pushing the button out.
            AtomText(modifier = Modifier.weight(1f), appearance = block.textAppearance, text = block.text)
            Spacer(modifier = Modifier.width(block.gap.composeDp))
            // Keyed on block and atomInterface, so the action is rebuilt only when either changes
            // and taps always reach the current receiver.
            val clickAction = remember(block, atomInterface) { TitleButtonClickAction(block, atomInterface) }
            TextButton(
                onClick = { clickAction.invoke() },
                colors = ButtonDefaults.textButtonColors(backgroundColor = Color(block.buttonColor)),
            ) {
                // The button label has its own text appearance, separate from the title's.
                AtomText(appearance = block.buttonTextAppearance, text = block.buttonText)
            }
        }
    }
}
