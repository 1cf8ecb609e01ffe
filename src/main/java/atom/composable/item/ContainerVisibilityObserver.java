package atom.composable.item;

import cf.v0_2;

import dl.p_2;

import h1.j1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import n2.o_2;

import ql.l_2;

import rl.k_2;

import rl.m_2;

import z1.d_2;

/**
 * Layout callback that reports visibility changes of an item relative to the scrollable
 * container's window bounds.
 */
public final class ContainerVisibilityObserver extends m_2 implements l_2 {

    public final j1_2<Boolean> visibleState;

    public final AtomScrollableContainerState containerState;

    public final l_2<Boolean, p_2> onVisibilityChanged;

    public ContainerVisibilityObserver(AtomScrollableContainerState atomScrollableContainerState, l_2<? super Boolean, p_2> function1, j1_2<Boolean> stateHolder) {
        super(1);
        this.containerState = atomScrollableContainerState;
        this.onVisibilityChanged = (l_2<Boolean, p_2>) function1;
        this.visibleState = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 coordinates = (o_2) obj;
        k_2.f(coordinates, "it");
        d_2 containerBoundsInWindow = this.containerState.getContainerBoundsInWindow();
        // Clips the item's window bounds to the container, so only the part inside the container
        // counts.
        d_2 visibleBounds = v0_2.l(coordinates).b(containerBoundsInWindow);
        // counts as visible when at least 70% of both height and width lie within the container
        boolean isVisible = coordinates.z()
                && visibleBounds.d - visibleBounds.b >= h3.l_2.b(coordinates.b()) * 0.7
                && visibleBounds.c - visibleBounds.a >= (int) (coordinates.b() >> 32) * 0.7;
        // Fires the callback only on a change, so repeated layouts with the same visibility do not
        // call it again.
        if (this.visibleState.getValue().booleanValue() != isVisible) {
            this.onVisibilityChanged.invoke(Boolean.valueOf(isVisible));
            // Updated after the callback; the stored state is the last value that was reported.
            this.visibleState.setValue(Boolean.valueOf(isVisible));
        }
        return p_2.a;
    }
}
