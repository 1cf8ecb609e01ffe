package li.yapp.sdk.features.atom.presentation.view.composable.block;

import cf.v0_2;

import dl.Unit;

import h1.h1_2;
import h1.j1_2;

import n2.o_2;

import ql.Function1;

import rl.Intrinsics;
import rl.Lambda;

/**
 * Layout callback that stores the pager's position and width whenever its coordinates are
 * reported.
 */
public final class CarouselPagerLayoutHandler extends Lambda implements Function1 {
    public final j1_2<z1.d_2> $pageOffsetState;
    public final h1_2 $pageWidthState;

    public CarouselPagerLayoutHandler(j1_2<z1.d_2> stateHolder, h1_2 mutableIntState) {
        super(1);
        this.$pageOffsetState = stateHolder;
        this.$pageWidthState = mutableIntState;
    }

    @Override
    public final Object invoke(Object coordinatesArg) {
        o_2 coordinates = (o_2) coordinatesArg;
        Intrinsics.f(coordinates, "it");
        z1.d_2 offset = v0_2.l(coordinates);
        CarouselKt._access$Pager$lambda$28(this.$pageOffsetState, offset);
        // The upper 32 bits of the packed size hold the width
        CarouselKt._access$Pager$lambda$31(this.$pageWidthState, (int) (coordinates.b() >> 32));
        return Unit.a;
    }
}
