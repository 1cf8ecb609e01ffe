/*
 * Decides on each layout pass whether an element counts as visible inside its scrollable
 * container, and reports changes. The container's window bounds come from
 * AtomScrollableContainerState, and the shared Boolean state holds the last reported value, so the
 * callback fires only on a transition.
 */
package app.atom.carousel;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.geometry.Rect;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

public final class VisibilityTracker extends Lambda implements Function1 {
    public final AtomScrollableContainerState $containerState;
    public final Function1<Boolean, Unit> $onVisibilityChanged;
    public final MutableState<Boolean> $visibleState;

    public VisibilityTracker(AtomScrollableContainerState atomScrollableContainerState, Function1<? super Boolean, Unit> function1, MutableState<Boolean> stateHolder) {
        super(1);
        this.$containerState = atomScrollableContainerState;
        this.$onVisibilityChanged = (Function1<Boolean, Unit>) function1;
        this.$visibleState = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((LayoutCoordinates) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LayoutCoordinates layoutCoordinates) {
        boolean isVisible;
        Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
        Rect containerBoundsInWindow = this.$containerState.getContainerBoundsInWindow();
        if (layoutCoordinates.isAttached()) {
            // The intersection is the part of the element inside the container; with no vertical
            // overlap its bottom is less than its top, so its height is negative and fails the
            // test. Example: an element 200 px tall needs 140; an overlap of 150 counts as
            // visible, 130 as hidden.
            Rect visibleBounds = LayoutCoordinatesKt.boundsInWindow(layoutCoordinates).intersect(containerBoundsInWindow);
            // visible once at least 70% of the height lies inside the container
            isVisible = visibleBounds.getBottom() - visibleBounds.getTop() >= ((double) layoutCoordinates.localBoundingBoxOf(layoutCoordinates, false).getHeight()) * 0.7d;
        } else {
            // A detached node is always reported hidden.
            isVisible = false;
        }
        // The callback runs before the state is written, so during the callback the state still
        // holds the old value.
        if (this.$visibleState.getValue().booleanValue() != isVisible) {
            this.$onVisibilityChanged.invoke(Boolean.valueOf(isVisible));
            this.$visibleState.setValue(Boolean.valueOf(isVisible));
        }
    }
}
