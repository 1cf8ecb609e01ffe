/*
 * Zero-argument factory that builds a MainSpaceKt container-state object from the captured
 * MainSpaceState and size state.
 */
package app.atom.space;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScrollableContainerStateFactory extends Lambda<Object> implements Function0<Object> {
    /**
     * The Rect state is passed unchanged as the second constructor argument.
     */
    public final MutableState<Rect> sizeState;
    public final MainSpaceState state;

    public ScrollableContainerStateFactory(
            MainSpaceState mainSpaceState, MutableState<Rect> sizeState) {
        super(0);
        this.state = mainSpaceState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke() {
        // Each invoke creates a new instance, so a caller that wants one shared object must keep
        // the first result itself.
        return new MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1(
                this.state, this.sizeState);
    }
}
