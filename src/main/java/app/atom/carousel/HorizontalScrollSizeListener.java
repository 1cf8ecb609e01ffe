package app.atom.carousel;

import cf.v0_2;
import h1.j1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

/**
 * Records the laid-out bounds of the horizontal scroll on each layout pass.
 */
public final class HorizontalScrollSizeListener extends Lambda implements Function1 {
    public final j1_2<z1.d_2> sizeState;

    public HorizontalScrollSizeListener(j1_2<z1.d_2> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object o) {
        n2.o_2 coordinates = (n2.o_2) o;
        // Null coordinates fail here rather than later in the bounds lookup.
        Intrinsics.checkNotNullParameter(coordinates, "it");
        z1.d_2 bounds = v0_2.l(coordinates);
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$7(this.sizeState, bounds);
        return Unit.INSTANCE;
    }
}
