/*
 * Draws a main space and sends every group, block and item inside it back through the same builder
 * map. The three slot lambdas all go through Child, so one lookup rule serves all three levels,
 * and adding a new child type only needs a new map entry.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpace
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Shows a main space: its groups, blocks and items, each through the builder that [builders]
 * binds to the blueprint's class. A blueprint with no builder is not shown.
 */
class MainSpaceViewBuilder(
    private val builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>,
) : ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Only MainSpaceViewBlueprint passes; other types throw InvalidParameterException.
        val space = blueprint as? MainSpaceViewBlueprint
            ?: throw InvalidParameterException("MainSpaceViewBuilder only supports MainSpaceViewBlueprint.")
        // Each slot closes over the same atomInterface, so events from groups, blocks and items
        // all reach one receiver.
        MainSpace(
            modifier = modifier,
            blueprint = space,
            groupContent = { group, groupModifier -> Child(group, groupModifier, atomInterface) },
            blockContent = { block, blockModifier -> Child(block, blockModifier, atomInterface) },
            itemContent = { item, itemModifier -> Child(item, itemModifier, atomInterface) },
        )
    }

    @Composable
    private fun Child(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // The key is the exact runtime class, so a subclass needs its own entry; the Provider is
        // asked again on every call.
        builders[blueprint.javaClass]?.get()?.Content(blueprint, modifier, atomInterface)
    }
}
