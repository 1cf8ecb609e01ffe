/*
 * Acts as a lazy layout's item provider, composing one slot per Item and picking the content by
 * the type of the item's blueprint. Vertical groups and grid blocks become content-less
 * AtomContainers. Their placement callbacks write inner bounds into the shared clipBounds map
 * after layout. Other groups, blocks and items go to the injected factories with MainSpaceModifier
 * attached. Blocks, items and grid blocks also get SpaceDrawModifier with their clip containers
 * and this provider.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import app.atom.space.CornerRadiusSet
import app.atom.space.MainSpaceModifier
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import java.util.WeakHashMap

class AtomSpaceItemProvider(
    private val items: List<Item>,
    internal val density: Density,
    private val groupFactory: @Composable (GroupViewBlueprint, Modifier) -> Unit,
    private val blockFactory: @Composable (BlockViewBlueprint, Modifier) -> Unit,
    private val itemFactory: @Composable (ItemViewBlueprint, Modifier) -> Unit,
    private val containerContent: (ViewBlueprint, IntSize?, IntSize?) -> Unit,
) : LazyLayoutItemProvider {
    /**
     * One slot per entry of items, so index in Item is always within 0 until items.size.
     */
    override val itemCount: Int
        get() = items.size

    /**
     * Composes the slot at index from items[index] alone: its blueprint type decides the branch,
     * and its clip containers feed SpaceDrawModifier.
     */
    @Composable
    override fun Item(index: Int, key: Any) {
        val item = items[index]
        val viewBlueprint = item.blueprint
        // The two specific types are tested before the general group, block and item cases. A
        // vertical group or grid block is therefore drawn as a bare frame and never reaches a
        // factory. A blueprint matching no case composes nothing.
        when (viewBlueprint) {
            is VerticalGroupViewBlueprint -> {
                // Only a frame: content is empty and padding zero, while margin, border and corner
                // radius come from the blueprint. These are the values GroupPlacementLambda turns
                // into insets. remember keeps one callback instance while blueprint and provider
                // stay equal.
                AtomContainer(
                    modifier = Modifier.fillMaxSize().onGloballyPositioned(
                        remember(viewBlueprint, this) { GroupPlacementLambda(viewBlueprint, this) },
                    ),
                    background = viewBlueprint.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = viewBlueprint.border,
                    margin = viewBlueprint.margin,
                    padding = RectDp.EMPTY,
                    cornerRadius = viewBlueprint.cornerRadius,
                    elevation = viewBlueprint.elevation,
                    content = {},
                )
            }
            is GridBlockViewBlueprint -> {
                // Same frame as the vertical group, except SpaceDrawModifier is applied before the
                // positioning callback, with this item's clip containers.
                AtomContainer(
                    modifier = Modifier.fillMaxSize()
                        .then(Modifier.composed(NoInspectorInfo, SpaceDrawModifier(item.clipContainers, this) as @Composable Modifier.() -> Modifier))
                        .onGloballyPositioned(
                            remember(viewBlueprint, this) { GridPlacementLambda(viewBlueprint, this) },
                        ),
                    background = viewBlueprint.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = viewBlueprint.border,
                    margin = viewBlueprint.margin,
                    padding = RectDp.EMPTY,
                    cornerRadius = viewBlueprint.cornerRadius,
                    elevation = viewBlueprint.elevation,
                    content = {},
                )
            }
            else -> when (viewBlueprint) {
                is GroupViewBlueprint -> groupFactory(
                    viewBlueprint,
                    Modifier.fillMaxWidth()
                        .then(Modifier.composed(NoInspectorInfo, MainSpaceModifier(containerContent, viewBlueprint) as @Composable Modifier.() -> Modifier)),
                )
                is BlockViewBlueprint -> blockFactory(
                    viewBlueprint,
                    Modifier.fillMaxWidth()
                        .then(Modifier.composed(NoInspectorInfo, MainSpaceModifier(containerContent, viewBlueprint) as @Composable Modifier.() -> Modifier))
                        .then(Modifier.composed(NoInspectorInfo, SpaceDrawModifier(item.clipContainers, this) as @Composable Modifier.() -> Modifier)),
                )
                is ItemViewBlueprint -> itemFactory(
                    viewBlueprint,
                    Modifier.fillMaxWidth()
                        .then(Modifier.composed(NoInspectorInfo, MainSpaceModifier(containerContent, viewBlueprint) as @Composable Modifier.() -> Modifier))
                        .then(Modifier.composed(NoInspectorInfo, SpaceDrawModifier(item.clipContainers, this) as @Composable Modifier.() -> Modifier)),
                )
            }
        }
    }

    /**
     * Clip rectangles in root pixels, looked up through the blueprint's equals and hashCode. The
     * placement lambdas add and remove entries. Keys are held weakly, so an entry goes away once
     * its blueprint is no longer referenced elsewhere.
     */
    val clipBounds = WeakHashMap<ViewBlueprint, Rect>()

    /**
     * Data for one slot: the blueprint to draw and the enclosing containers handed to
     * SpaceDrawModifier. The default empty list supplies none.
     */
    data class Item(
        val blueprint: ViewBlueprint,
        val clipContainers: List<Container> = emptyList(),
    ) {
        // Pairs an enclosing container's blueprint with the corner radius set for its inner edge.
        data class Container(
            val blueprint: ViewBlueprint,
            val innerCornerRadius: CornerRadiusSet,
        )
    }
}
