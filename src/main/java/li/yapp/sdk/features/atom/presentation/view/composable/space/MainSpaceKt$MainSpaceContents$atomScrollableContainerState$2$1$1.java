/*
 * Exposes the main space to its blocks as an AtomScrollableContainerState by reading two shared
 * holders on every call. The space's MainSpaceState answers whether a scroll is running, and the
 * MutableState filled by the space's global-position callback gives its bounds in the window, so
 * both answers are the current ones.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

/** The space as its blocks' scrollable container (ScrollableContainerStateFactory): whether it scrolls, and its bounds in the window. */
public final class MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1 implements AtomScrollableContainerState {
    public final MainSpaceState $state;
    public final MutableState<Rect> $sizeState;

    public MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1(MainSpaceState state, MutableState<Rect> sizeState) {
        this.$state = state;
        this.$sizeState = sizeState;
    }

    @Override
    public boolean isScrollInProgress() {
        return this.$state.isScrollInProgress();
    }

    @Override
    public Rect getContainerBoundsInWindow() {
        // Rect.Zero until the space has been positioned and its bounds written.
        return this.$sizeState.getValue();
    }
}
