package app.atom.space;

import cf.v0_2;

import dl.p_2;

import h1.j1_2;

import n2.o_2;

import ql.Function1;

import rl.Lambda;
import rl.k_2;

/**
 * Callback that stores the coordinates converted by v0_2.k into sizeState each time it runs.
 */
public final class ContainerInsetsUpdater extends Lambda implements Function1 {
    public final j1_2<z1.d_2> sizeState;

    public ContainerInsetsUpdater(j1_2<z1.d_2> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 coordinates = (o_2) obj;
        k_2.f(coordinates, "it");
        // Overwrites the previous value every call, so sizeState always holds the latest
        // coordinates.
        this.sizeState.setValue(v0_2.k(coordinates));
        return p_2.a;
    }
}
