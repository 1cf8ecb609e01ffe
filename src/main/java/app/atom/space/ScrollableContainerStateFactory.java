package app.atom.space;

import h1.j1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import ql.Function0;

import rl.Lambda;

/**
 * Lazily supplies the scrollable-container state built from MainSpaceState and the shared size
 * state.
 */
public final class ScrollableContainerStateFactory extends Lambda implements Function0 {
    public final j1_2<z1.d_2> sizeState;
    public final MainSpaceState state;

    public ScrollableContainerStateFactory(
            MainSpaceState mainSpaceState, j1_2<z1.d_2> sizeState) {
        super(0);
        this.state = mainSpaceState;
        this.sizeState = sizeState;
    }

    /**
     * Each call builds a new instance, so any reuse of it has to come from the caller.
     */
    @Override
    public final Object invoke() {
        return new MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1(
                this.state, this.sizeState);
    }
}
