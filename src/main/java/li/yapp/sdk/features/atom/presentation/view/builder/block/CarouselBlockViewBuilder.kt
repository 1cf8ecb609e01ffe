/*
 * Draws a carousel block and hands each of its items to another builder, found in the injected map
 * by the item's exact runtime class. Because the key is item.javaClass, an item whose class has no
 * entry of its own draws nothing, and no error is raised.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Carousel
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders a carousel block; each item shows through the builder that [builders] binds to its class. */
internal class CarouselBlockViewBuilder(
    private val builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>,
) : ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A blueprint of any other type stops here with InvalidParameterException.
        val block = blueprint as? CarouselBlockViewBlueprint
            ?: throw InvalidParameterException("CarouselBlockViewBuilder only supports CarouselBlockViewBlueprint.")
        // atomInterface is passed through unchanged, so item events go to the same receiver as the
        // block's.
        Carousel(modifier = modifier, blueprint = block) { item, itemModifier ->
            builders[item.javaClass]?.get()?.Content(item, itemModifier, atomInterface)
        }
    }
}
