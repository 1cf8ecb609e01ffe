/*
 * Produces the scrollable container state for the inner horizontal scroll by combining the
 * surrounding AtomScrollableContainerState, the LazyRow's list state and the state that holds the
 * row's rect.
 */
package app.atom.carousel;

import h1.MutableState;
import rl.Lambda;
import ql.Function0;
import z1.Rect;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import x0.LazyListState;

public final class ScrollStateInitializer extends Lambda implements Function0<HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1> {
    public final AtomScrollableContainerState $containerState;
    public final LazyListState $listState;
    public final MutableState<Rect> $scrollState;

    public ScrollStateInitializer(AtomScrollableContainerState atomScrollableContainerState, LazyListState lazyListState, MutableState<Rect> stateHolder) {
        super(0);
        this.$containerState = atomScrollableContainerState;
        this.$listState = lazyListState;
        this.$scrollState = stateHolder;
    }

    @Override
    public final HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1 invoke() {
        // Each call builds a new object from the captured references, so whether one instance
        // survives recompositions depends on how often the caller invokes this.
        return new HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1(this.$containerState, this.$listState, this.$scrollState);
    }
}
