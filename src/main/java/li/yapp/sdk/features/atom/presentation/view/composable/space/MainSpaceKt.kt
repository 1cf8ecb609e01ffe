/*
 * Builds a page's vertically scrolling main space as one LazyLayout over a flat list of
 * blueprints. flatten puts each group before its blocks and each grid block before its items.
 * SpaceItemProvider composes the entry at a given index, and measureSpace, measureVerticalGroup
 * and measureGrid ask for entries by those same indices, so the flat order and the index
 * arithmetic must change together. Measuring records each placeable at its left and top in the
 * unscrolled content and hands that list with the MainSpaceState to placement. The state also
 * learns the full content height, and a second MutableState carries the space's window bounds to
 * blocks through a composition local.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:JvmName("MainSpaceKt")

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.atom.space.MainSpaceSizeUpdater
import app.atom.space.BlockIndexCollector
import app.atom.space.MeasureItem
import app.atom.space.ScrollableContainerStateFactory
import androidx.compose.ui.layout.onGloballyPositioned
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

/**
 * The main space of a page: its groups top to bottom over the space's background, scrolled by
 * [MainSpaceState]. Groups, blocks and items of other kinds show through the given contents.
 */
@Composable
fun MainSpace(
    modifier: Modifier,
    blueprint: MainSpaceViewBlueprint,
    groupContent: @Composable (GroupViewBlueprint, Modifier) -> Unit,
    blockContent: @Composable (BlockViewBlueprint, Modifier) -> Unit,
    itemContent: @Composable (ItemViewBlueprint, Modifier) -> Unit,
) {
    // The space fills all the room it is given, with the blueprint's background color behind every
    // group.
    MainSpaceContents(
        modifier = modifier.fillMaxSize().background(Color(blueprint.background.color)),
        state = rememberMainSpaceState(),
        groups = blueprint.groups,
        groupContent = groupContent,
        blockContent = blockContent,
        itemContent = itemContent,
    )
}

/**
 * Lays the space out lazily: the groups (and in a vertical group its blocks, stacked inside the
 * group's box) are measured from the top until the visible height, moved up by the state's
 * scroll offset. A vertical group is drawn as its own box under its blocks.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun MainSpaceContents(
    modifier: Modifier,
    state: MainSpaceState,
    groups: List<GroupViewBlueprint>,
    groupContent: @Composable (GroupViewBlueprint, Modifier) -> Unit,
    blockContent: @Composable (BlockViewBlueprint, Modifier) -> Unit,
    itemContent: @Composable (ItemViewBlueprint, Modifier) -> Unit,
) {
    // Flattening runs again only when the groups list changes, and a new flat list also rebuilds
    // the item provider below.
    val blueprints = remember(groups) { flatten(groups) }
    // The provider outlives recompositions, so it reads the three content lambdas through this
    // State instead of capturing them; new lambdas from the caller take effect without rebuilding
    // it.
    val contents = rememberUpdatedState(Triple(groupContent, blockContent, itemContent))
    val provider = remember(blueprints) { SpaceItemProvider(blueprints, contents) }
    val density = LocalDensity.current
    // Blocks in the space see it as their scrollable container: its bounds and whether it scrolls.
    val sizeState = remember { mutableStateOf(Rect.Zero) }
    // Rebuilt only for a new MainSpaceState. sizeState is remembered once with no key, so every
    // container state reads the same bounds holder.
    val atomScrollableContainerState = remember(state, calculation = ScrollableContainerStateFactory(state, sizeState) as () -> AtomScrollableContainerState)
    CompositionLocalProvider(LocalAtomScrollableContainerState provides atomScrollableContainerState) {
    // The lazy layout composes only the indices that measureSpace asks for, so entries below the
    // measured range are not composed.
    LazyLayout(
        itemProvider = { provider },
        modifier = modifier
            .onGloballyPositioned(MainSpaceSizeUpdater(sizeState) as (LayoutCoordinates) -> Unit)
            .clipToBounds()
            .then(state.requiredModifier)
            .scrollable(state, Orientation.Vertical),
        measurePolicy = { constraints -> measureSpace(constraints, blueprints, state) },
    )
    }
}

/** Keeps the space's bounds in the window (MainSpaceSizeUpdater). */
@JvmName("_access\$MainSpaceContents\$lambda\$8")
internal fun setMainSpaceBounds(sizeState: MutableState<Rect>, bounds: Rect) {
    // Assigning the value replaces the bounds that the container state returns from then on.
    sizeState.value = bounds
}

/** The flat list the space lays out: each group, followed by its blocks (and a grid's items) when it is a vertical group. */
internal fun flatten(groups: List<GroupViewBlueprint>): List<ViewBlueprint> = buildList {
    // Groups keep their input order. A group that is not vertical is listed alone, and its content
    // draws it whole. Example: a vertical group G holding block A and grid B with two items gives
    // G, A, B, B0, B1.
    for (group in groups) {
        add(group)
        if (group is VerticalGroupViewBlueprint) {
            for (block in group.blocks) {
                add(block)
                // A grid block's items follow it; the space lays them out in the grid's box.
                if (block is GridBlockViewBlueprint) addAll(block.items)
            }
        }
    }
}

/**
 * Maps each flat index to its composable: vertical groups and grid blocks become empty boxes that
 * the measure code sizes, and every other entry goes through the caller's contents.
 */
private class SpaceItemProvider(
    private val blueprints: List<ViewBlueprint>,
    private val contents: androidx.compose.runtime.State<Triple<
        @Composable (GroupViewBlueprint, Modifier) -> Unit,
        @Composable (BlockViewBlueprint, Modifier) -> Unit,
        @Composable (ItemViewBlueprint, Modifier) -> Unit>>,
) : LazyLayoutItemProvider {
    /**
     * Every flat entry, blocks and grid items included, is an index of the lazy layout.
     */
    override val itemCount: Int get() = blueprints.size

    @Composable
    override fun Item(index: Int, key: Any) {
        val (groupContent, blockContent, itemContent) = contents.value
        // Vertical groups and grid blocks are tested before the general group and block types
        // because a when takes the first branch that matches. The boxes use fillMaxSize to take
        // the fixed size they are measured with.
        when (val blueprint = blueprints[index]) {
            // A vertical group is only its box here; its blocks are placed over it.
            is VerticalGroupViewBlueprint -> AtomContainer(
                modifier = Modifier.fillMaxSize(),
                background = blueprint.background,
                verticalAlignment = VerticalAlignment.Top,
                border = blueprint.border,
                margin = blueprint.margin,
                padding = RectDp.EMPTY,
                cornerRadius = blueprint.cornerRadius,
                elevation = blueprint.elevation,
                content = {},
            )
            // A grid block too is only its box; its items are placed over it.
            is GridBlockViewBlueprint -> AtomContainer(
                modifier = Modifier.fillMaxSize(),
                background = blueprint.background,
                verticalAlignment = VerticalAlignment.Top,
                border = blueprint.border,
                margin = blueprint.margin,
                padding = RectDp.EMPTY,
                cornerRadius = blueprint.cornerRadius,
                elevation = blueprint.elevation,
                content = {},
            )
            is GroupViewBlueprint -> groupContent(blueprint, Modifier.fillMaxWidth())
            is BlockViewBlueprint -> blockContent(blueprint, Modifier.fillMaxWidth())
            is ItemViewBlueprint -> itemContent(blueprint, Modifier.fillMaxWidth())
        }
    }
}

/** The measured space: placeables at their place in the whole (unscrolled) content, and its bottom. */
class MeasureResult(val layoutItems: List<LayoutItem>, val bottom: Int) {
    /**
     * index is the position in the flat list, left and top are pixels in the unscrolled content,
     * and type tells which kind of entry was measured.
     */
    class LayoutItem(val index: Int, val type: Type, val placeable: Placeable, val left: Int, val top: Int) {
        enum class Type { GROUP, BLOCK, ITEM }
    }
}

private fun LazyLayoutMeasureScope.measureSpace(
    constraints: Constraints,
    blueprints: List<ViewBlueprint>,
    state: MainSpaceState,
): androidx.compose.ui.layout.MeasureResult {
    val layoutItems = ArrayList<MeasureResult.LayoutItem>()
    state.resetContentSizeCache()
    var top = 0
    // Content is measured down to the visible height plus the state's top offset. Example:
    // maxHeight 800 and offset 300 give 1100; groups 400, 500 and 300 px tall end at 400, 900 and
    // 1200, so measuring stops after the third.
    val bottomLimit = constraints.maxHeight + state.layoutTopOffset
    // Groups get the full width. measureGroup lifts the height limit to unbounded, and
    // measureVerticalGroup reads only the width.
    val groupConstraints = Constraints(maxWidth = constraints.maxWidth, maxHeight = bottomLimit)
    for ((index, blueprint) in blueprints.withIndex()) {
        // Blocks and grid items are skipped here because their group measures them.
        if (blueprint !is GroupViewBlueprint) continue
        val result = if (blueprint is VerticalGroupViewBlueprint) {
            measureVerticalGroup(top, groupConstraints, index, blueprint, blueprints)
        } else {
            measureGroup(top, groupConstraints, index)
        }
        // Each group starts where the previous one ended, with no gap between groups.
        top = result.bottom
        layoutItems += result.layoutItems
        // Stop once the measured content reaches past the visible area.
        if (top >= bottomLimit) break
    }
    // With the last blueprint measured, the full content height is known.
    if (layoutItems.any { it.index >= blueprints.size - 1 }) {
        // The full content height reaches the state only once the last flat entry has been
        // measured; with no groups nothing is measured and this is never called.
        state.onContentsSizeFullMeasured(top, constraints.maxHeight)
    }
    // Items ending above the current top offset are not placed (SpaceLayoutLambda).
    @Suppress("UNCHECKED_CAST")
    return layout(constraints.maxWidth, constraints.maxHeight, placementBlock = SpaceLayoutLambda(layoutItems, state) as Placeable.PlacementScope.() -> Unit)
}

private fun LazyLayoutMeasureScope.measureGroup(top: Int, constraints: Constraints, index: Int): MeasureResult {
    // A group that is not vertical is one entry, measured at exactly the full width with any
    // height and placed at the left edge.
    val placeables = measure(index, constraints.copy(minWidth = constraints.maxWidth, minHeight = 0, maxHeight = Constraints.Infinity))
    val items = placeables.map { MeasureResult.LayoutItem(index, MeasureResult.LayoutItem.Type.GROUP, it, 0, top) }
    // The tallest placeable sets the group's bottom; with no placeables the group takes no height
    // and the next group starts at the same top.
    return MeasureResult(items, top + (placeables.maxOfOrNull { it.height } ?: 0))
}

/**
 * A vertical group: its blocks stacked inside the group's margin, border and padding, then the
 * group's box measured to their height and placed first, so that it is drawn under them.
 */
private fun LazyLayoutMeasureScope.measureVerticalGroup(
    top: Int,
    constraints: Constraints,
    index: Int,
    group: VerticalGroupViewBlueprint,
    blueprints: List<ViewBlueprint>,
): MeasureResult {
    // Each side's inset is margin plus border width plus padding, in dp rounded to pixels.
    // Example: margin 16, border 1 and padding 8 at density 2 give 50 px.
    val left = (group.margin.left + group.border.width.left + group.padding.left).composeDp.roundToPx()
    val right = (group.margin.right + group.border.width.right + group.padding.right).composeDp.roundToPx()
    val insetTop = (group.margin.top + group.border.width.top + group.padding.top).composeDp.roundToPx()
    val insetBottom = (group.margin.bottom + group.border.width.bottom + group.padding.bottom).composeDp.roundToPx()
    val width = constraints.maxWidth
    // Blocks share the width left between the side insets, never less than zero.
    val blockWidth = (width - left - right).coerceAtLeast(0)
    val blocks = ArrayList<MeasureResult.LayoutItem>()
    var y = top + insetTop
    // Each block with its place in the flat list (BlockIndexCollector).
    @Suppress("UNCHECKED_CAST")
    val measureBlocks = BlockIndexCollector(group, blueprints).invoke(MeasureItem(index, group)) as List<MeasureItem<BlockViewBlueprint>>
    // Every block of the group is measured, even below the visible limit; measureSpace only stops
    // between groups.
    for (measureBlock in measureBlocks) {
        val block = measureBlock.blueprint
        val blockIndex = measureBlock.index
        // A grid adds its own box and items to the list and returns its bottom, which becomes the
        // next block's top.
        if (block is GridBlockViewBlueprint) {
            y = measureGrid(y, left, blockWidth, blockIndex, block, blocks)
            continue
        }
        // Blocks get a fixed width and any height, and stack with no gap, each starting at the
        // previous block's bottom.
        val placeables = measure(blockIndex, Constraints(minWidth = blockWidth, maxWidth = blockWidth))
        for (placeable in placeables) {
            blocks += MeasureResult.LayoutItem(blockIndex, MeasureResult.LayoutItem.Type.BLOCK, placeable, left, y)
        }
        y += placeables.maxOfOrNull { it.height } ?: 0
    }
    // The bottom inset follows the last block; with no blocks the group is only its top and bottom
    // insets tall.
    val bottom = y + insetBottom
    // The group box gets a fixed size: the full width and the height from top to bottom, insets
    // included.
    val box = measure(index, Constraints.fixed(width, bottom - top))
    val items = box.map { MeasureResult.LayoutItem(index, MeasureResult.LayoutItem.Type.GROUP, it, 0, top) } + blocks
    return MeasureResult(items, bottom)
}

/**
 * A grid block at [top]: its items (the entries after it) in rows of its column count, inside its
 * margin, border and padding, [GridBlockViewBlueprint.itemGap] apart; then its box measured to
 * their height and added first, so that it is drawn under them. Returns the grid's bottom.
 */
private fun LazyLayoutMeasureScope.measureGrid(
    top: Int,
    left: Int,
    width: Int,
    index: Int,
    grid: GridBlockViewBlueprint,
    layoutItems: MutableList<MeasureResult.LayoutItem>,
): Int {
    // Grid insets are worked out the same way, inside the block width the vertical group gives the
    // grid.
    val insetLeft = (grid.margin.left + grid.border.width.left + grid.padding.left).composeDp.roundToPx()
    val insetRight = (grid.margin.right + grid.border.width.right + grid.padding.right).composeDp.roundToPx()
    val insetTop = (grid.margin.top + grid.border.width.top + grid.padding.top).composeDp.roundToPx()
    val insetBottom = (grid.margin.bottom + grid.border.width.bottom + grid.padding.bottom).composeDp.roundToPx()
    val gap = grid.itemGap.composeDp.roundToPx()
    val columns = grid.columnCount
    // Cells share what is left after the insets and the gaps between columns, rounded down by
    // integer division. Example: width 700, insets 20 on each side, gap 10 and 3 columns give (700
    // - 40 - 20) / 3 = 213 px, leaving 1 px unused. columnCount must be at least 1.
    val cellWidth = ((width - insetLeft - insetRight - gap * (columns - 1)) / columns).coerceAtLeast(0)
    val items = ArrayList<MeasureResult.LayoutItem>()
    var y = top + insetTop
    // Item offsets are cut into rows of columnCount; 5 items in 3 columns give rows [0, 1, 2] and
    // [3, 4], the last row short.
    for (row in grid.items.indices.chunked(columns)) {
        var rowHeight = 0
        for ((column, offset) in row.withIndex()) {
            // Grid items follow their grid block in the flat list, so the item at offset k sits at
            // index + 1 + k.
            val itemIndex = index + 1 + offset
            // The column within the row, not the item offset, sets x, so each row starts again at
            // the left inset.
            val x = left + insetLeft + column * (cellWidth + gap)
            for (placeable in measure(itemIndex, Constraints(minWidth = cellWidth, maxWidth = cellWidth))) {
                items += MeasureResult.LayoutItem(itemIndex, MeasureResult.LayoutItem.Type.ITEM, placeable, x, y)
                rowHeight = maxOf(rowHeight, placeable.height)
            }
        }
        // A row is as tall as its tallest cell, and every row adds one gap below it.
        y += rowHeight + gap
    }
    // The gap after the last row is taken back; an empty grid has no rows and keeps only its
    // insets.
    if (grid.items.isNotEmpty()) y -= gap
    val bottom = y + insetBottom
    // The grid box gets a fixed size, the block width by the span from top to bottom with insets,
    // and sits at the group's left inset.
    for (placeable in measure(index, Constraints.fixed(width, bottom - top))) {
        layoutItems += MeasureResult.LayoutItem(index, MeasureResult.LayoutItem.Type.BLOCK, placeable, left, top)
    }
    layoutItems += items
    return bottom
}
