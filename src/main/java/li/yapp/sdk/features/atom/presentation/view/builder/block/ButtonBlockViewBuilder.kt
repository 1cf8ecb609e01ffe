/*
 * Renders a button block in two layers. AtomContainer draws the block's box from its background,
 * border, margin, padding, corners and elevation. Inside it, a TextButton coloured from
 * buttonColor wraps AtomButton's text and icons.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Renders a button block: AtomButton in a button of the block's colour; a tap sends the block's
 * action to the atom interface, as the title button's tap does.
 */
internal class ButtonBlockViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Throws InvalidParameterException for any other blueprint, so the builder map must key
        // this builder to ButtonBlockViewBlueprint alone.
        val block = blueprint as? ButtonBlockViewBlueprint
            ?: throw InvalidParameterException("ButtonBlockViewBuilder only supports ButtonBlockViewBlueprint.")

        // The button is aligned to the top of the box.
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
            // The tap sends a LinkAction with the action and tracking map; AtomFragment.event
            // ignores it when the action's href is empty.
            TextButton(
                onClick = { atomInterface.event(AtomInterface.Event.LinkAction(block.action, block.eventTrackingForAction)) },
                colors = ButtonDefaults.textButtonColors(backgroundColor = Color(block.buttonColor)),
            ) {
                // AtomButton is the TextButton's content, so the whole button, icons included,
                // responds to the tap.
                AtomButton(text = block.text, font = block.font, leftIconUri = block.leftIconUri, rightIconUri = block.rightIconUri)
            }
        }
    }

}
