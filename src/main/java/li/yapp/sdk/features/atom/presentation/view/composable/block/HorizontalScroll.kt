/*
 * Renders a horizontally scrolling block. HorizontalScroll collects the blueprint's content flow
 * and draws it inside an AtomContainer styled from the blueprint, cross-fading on the content
 * value. InnerHorizontalScroll lays the items out in a LazyRow and keeps two shared states:
 * whether an item has been positioned, and the row's window bounds. It hands a
 * HorizontalScrollContainerState built from them to descendants through
 * LocalAtomScrollableContainerState, and the two setter functions each write a new value into one
 * of those states.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableState
import app.atom.carousel.HorizontalScrollItemIndexSelector
import app.atom.carousel.HorizontalScrollSizeListener
import kotlinx.coroutines.Dispatchers
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState

@Composable
fun HorizontalScroll(
    modifier: Modifier,
    blueprint: HorizontalScrollBlockViewBlueprint,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Collection runs on Dispatchers.Default and starts at null, so the crossfade receives null
    // until the flow first emits.
    val contentState = blueprint.content.collectAsState(initial = null, context = Dispatchers.Default)

    // Everything remembered below, including the crossfade and the row's states, is discarded and
    // rebuilt whenever the content value changes.
    key(contentState.value) {
        AtomContainer(
            modifier = modifier.fillMaxWidth(),
            background = blueprint.background,
            verticalAlignment = VerticalAlignment.Top,
            border = blueprint.border,
            margin = blueprint.margin,
            padding = RectDp.EMPTY,
            cornerRadius = blueprint.cornerRadius,
            elevation = blueprint.elevation,
        ) {
            Crossfade(
                targetState = contentState.value,
                label = "HorizontalScroll.Cross-fade",
                // The row, or its room sized by the item width hint until the content comes.
                content = @Suppress("UNCHECKED_CAST") (HorizontalScrollBlockContent(blueprint, composableAsFunction(createItem)) as @Composable (HorizontalScrollBlockViewBlueprint.Content?) -> Unit),
            )
        }
    }
}

/** The composable lambda as the Function4 it is compiled to, for the compiled content lambda (an unchecked cast: Kotlin's checked one asks for a Kotlin lambda of arity 4). */
@Suppress("UNCHECKED_CAST")
internal fun <T> composableAsFunction(content: Any): T = content as T

/** Marks the row's items as laid out (HorizontalScrollFlagSetter). */
@JvmName("_access\$InnerHorizontalScroll\$lambda\$3")
internal fun setItemPositioned(isItemPositioned: MutableState<Boolean>, value: Boolean) {
    // Readers such as the alpha animation in InnerHorizontalScroll recompose when this value
    // changes.
    isItemPositioned.value = value
}

/** Keeps the row's bounds in the window (HorizontalScrollSizeListener). */
@JvmName("_access\$InnerHorizontalScroll\$lambda\$7")
internal fun setContainerBounds(containerBounds: MutableState<Rect>, bounds: Rect) {
    // A new value changes the remember key for the container state, so a fresh
    // HorizontalScrollContainerState is built from these bounds.
    containerBounds.value = bounds
}

/**
 * Descendants see this row as their scroll container: its bounds are clipped to the parent's, and
 * its scrolling flag also reflects the parent's.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("_access\$InnerHorizontalScroll")
internal fun InnerHorizontalScroll(
    blueprint: HorizontalScrollBlockViewBlueprint,
    content: HorizontalScrollBlockViewBlueprint.Content,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Items fade in once one of them has been laid out.
    val isItemPositioned = remember { mutableStateOf(false) }
    val alpha by animateFloatAsState(if (isItemPositioned.value) 1f else 0f)
    val lazyListState = rememberLazyListState()
    // Starts as Rect.Zero, so the first container state is built from a zero rect clipped to the
    // parent's bounds.
    val containerBounds = remember { mutableStateOf(Rect.Zero) }
    val parentState = LocalAtomScrollableContainerState.current
    // Keyed on the bounds value, so the state is rebuilt when the row moves or resizes; the bounds
    // inside it are a snapshot, while the scrolling flag is read live on each access.
    val atomScrollableContainerState by remember(containerBounds.value) {
        derivedStateOf {
            HorizontalScrollContainerState(parentState, lazyListState, containerBounds)
        }
    }

    CompositionLocalProvider(LocalAtomScrollableContainerState provides atomScrollableContainerState) {
        LazyRow(
            modifier = Modifier
                .alpha(alpha)
                .onGloballyPositioned(HorizontalScrollSizeListener(containerBounds) as (LayoutCoordinates) -> Unit),
            state = lazyListState,
        ) {
            // The index is passed on so each item can pick its leading and trailing spacers; keys
            // come from HorizontalScrollItemIndexSelector.
            itemsIndexed(content.items, key = HorizontalScrollItemIndexSelector.INSTANCE as (Int, HorizontalScrollBlockViewBlueprint.Item) -> Any) { index, item ->
                HorizontalScrollItem(
                    index = index,
                    item = item,
                    content = content,
                    blueprint = blueprint,
                    createItem = createItem,
                    isItemPositioned = isItemPositioned,
                )
            }
        }
    }
}
