/*
 * Scroll container state for a row nested inside another scroll container: its bounds are the
 * row's window bounds intersected with the parent's, computed once at construction, and it reports
 * scrolling while either the row's list or the parent is scrolling.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState

class HorizontalScrollContainerState(
    private val parentState: AtomScrollableContainerState,
    private val lazyListState: LazyListState,
    containerBoundsState: State<Rect>
) : AtomScrollableContainerState {
    // Bounds of this scroll container clipped to the bounds of the parent container.
    private val containerBounds = containerBoundsState.value.intersect(parentState.containerBoundsInWindow)

    override val containerBoundsInWindow: Rect
        get() = containerBounds

    override val isScrollInProgress: Boolean
        get() = lazyListState.isScrollInProgress or parentState.isScrollInProgress
}
