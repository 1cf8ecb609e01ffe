/*
 * Draws a horizontal scroll block and hands every item to the builder the injected map holds for
 * that item's runtime class, asking the Provider again for each item. Lookup is by exact class: an
 * unbound class yields null, and the safe calls then skip that item silently.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScroll
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders a horizontal scroll block; each item shows through the builder that [builders] binds to its class. */
internal class HorizontalScrollBlockViewBuilder(
    private val builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>,
) : ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Only HorizontalScrollBlockViewBlueprint passes; anything else throws
        // InvalidParameterException before any layout.
        val block = blueprint as? HorizontalScrollBlockViewBlueprint
            ?: throw InvalidParameterException("HorizontalScrollBlockViewBuilder only supports HorizontalScrollBlockViewBlueprint.")
        // Each item is drawn with the modifier HorizontalScroll supplies for it, not with the
        // block's own modifier.
        HorizontalScroll(modifier = modifier, blueprint = block) { item, itemModifier ->
            builders[item.javaClass]?.get()?.Content(item, itemModifier, atomInterface)
        }
    }
}
