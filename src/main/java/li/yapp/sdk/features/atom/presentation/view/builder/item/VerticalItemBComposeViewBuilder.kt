/*
 * Bridges a generic ViewBlueprint to the VerticalItemB composable. Content checks that the
 * blueprint is a VerticalItemBViewBlueprint, then forwards it with the given modifier and
 * atomInterface. The class is stateless, so one instance can serve every item of this kind.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemBComposeViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // A mismatched blueprint turns the as? cast into null and the elvis branch throws during
        // composition. Only VerticalItemBViewBlueprint gets through.
        val verticalItemBViewBlueprint = blueprint as? VerticalItemBViewBlueprint
            ?: throw InvalidParameterException("VerticalItemBViewBuilder only supports VerticalItemBViewBlueprint.")

        VerticalItemB(
            modifier = modifier, blueprint = verticalItemBViewBlueprint,
            atomInterface = atomInterface
        )
    }
}
