package app.atom.space;

import dl.p_2;

import h1.j1_2;

import n2.o_2;

import ql.Function1;

import rl.Lambda;
import rl.k_2;

/**
 * Callback that only raises visibleState. Nothing in this class ever lowers it.
 */
public final class VisibilityFlagSetter extends Lambda implements Function1 {
    public final j1_2<Boolean> visibleState;

    public VisibilityFlagSetter(j1_2<Boolean> visibleState) {
        super(1);
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        k_2.f((o_2) obj, "it");
        // The coordinates are ignored beyond the null check. Any call marks the layout as
        // positioned.
        this.visibleState.setValue(Boolean.TRUE);
        return p_2.a;
    }
}
