/*
 * Decides from an element's layout coordinates whether the element sits mostly inside the
 * scrollable container, and reports only changes in that answer. The container's window bounds
 * come from the shared AtomScrollableContainerState and are intersected with the element's window
 * bounds. The last reported answer lives in visibleState, which the caller supplies and keeps
 * between calls.
 */
package atom.composable.item;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ContainerVisibilityObserver extends Lambda implements Function1 {

    /**
     * Last reported visibility, which invoke both reads and writes, so it must outlive individual
     * calls.
     */
    public final MutableState<Boolean> visibleState;

    public final AtomScrollableContainerState containerState;

    public final Function1<Boolean, Unit> onVisibilityChanged;

    public ContainerVisibilityObserver(AtomScrollableContainerState atomScrollableContainerState, Function1<? super Boolean, Unit> function1, MutableState<Boolean> stateHolder) {
        super(1);
        this.containerState = atomScrollableContainerState;
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
        this.visibleState = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        Rect containerBoundsInWindow = this.containerState.getContainerBoundsInWindow();
        // If the element and the container do not overlap, the intersection has zero or negative
        // height or width and fails both size checks.
        Rect visibleBounds = LayoutCoordinatesKt.boundsInWindow(coordinates).intersect(containerBoundsInWindow);
        // counts as visible when at least 70% of both height and width lie within the container
        boolean isVisible = coordinates.isAttached()
                && visibleBounds.getBottom() - visibleBounds.getTop() >= coordinates.localBoundingBoxOf(coordinates, false).getHeight() * 0.7
                && visibleBounds.getRight() - visibleBounds.getLeft() >= coordinates.localBoundingBoxOf(coordinates, false).getWidth() * 0.7;
        // Example: an element of 200 by 100 with an overlap of 150 by 60 passes 150 ≥ 140 but
        // fails 60 ≥ 70, so it counts as hidden. The listener is called only when the answer
        // differs, and it runs before the state is updated.
        if (this.visibleState.getValue().booleanValue() != isVisible) {
            this.onVisibilityChanged.invoke(Boolean.valueOf(isVisible));
            this.visibleState.setValue(Boolean.valueOf(isVisible));
        }
        return Unit.INSTANCE;
    }
}
