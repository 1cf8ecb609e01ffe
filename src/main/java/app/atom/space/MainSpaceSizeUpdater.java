package app.atom.space;

import cf.v0_2;

import dl.p_2;

import h1.j1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;

import n2.o_2;

import ql.Function1;

import rl.Lambda;
import rl.k_2;

/**
 * Positioning callback that passes the v0_2.l conversion of the coordinates to the sizeState
 * setter declared in MainSpaceKt.
 */
public final class MainSpaceSizeUpdater extends Lambda implements Function1 {
    public final j1_2<z1.d_2> sizeState;

    public MainSpaceSizeUpdater(j1_2<z1.d_2> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 coordinates = (o_2) obj;
        k_2.f(coordinates, "it");
        // Runs on every positioning, so the stored value follows each relayout.
        MainSpaceKt._access$MainSpaceContents$lambda$8(this.sizeState, v0_2.l(coordinates));
        return p_2.a;
    }
}
