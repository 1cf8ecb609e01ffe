/*
 * Renders a title block by checking that the blueprint is a TitleBlockViewBlueprint and handing
 * it, with the caller's modifier, to the Title composable. atomInterface is part of the
 * ComposableBuilder signature but goes unused here.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Title
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class TitleBlockViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // A mismatched blueprint throws InvalidParameterException instead of rendering nothing, so
        // a wrong pairing fails at composition time.
        val titleBlockViewBlueprint = blueprint as? TitleBlockViewBlueprint
            ?: throw InvalidParameterException("TitleBlockViewBuilder only supports TitleBlockViewBlueprint.")

        Title(modifier = modifier, block = titleBlockViewBlueprint)
    }

}
