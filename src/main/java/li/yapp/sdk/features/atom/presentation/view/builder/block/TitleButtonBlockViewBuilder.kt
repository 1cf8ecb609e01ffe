/*
 * Renders a title-with-button block by narrowing the blueprint to TitleButtonBlockViewBlueprint
 * and passing it to the TitleButton composable, together with the modifier and atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButton
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class TitleButtonBlockViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Any other blueprint type throws InvalidParameterException during composition.
        val titleButtonBlockViewBlueprint = blueprint as? TitleButtonBlockViewBlueprint
            ?: throw InvalidParameterException("TitleButtonBlockViewBuilder only supports TitleButtonBlockViewBlueprint.")

        // atomInterface follows the named arguments as a positional one, which Kotlin accepts only
        // while modifier and block stay TitleButton's first two parameters.
        TitleButton(
            modifier = modifier,
            block = titleButtonBlockViewBlueprint,
            atomInterface
        )
    }

}
