package app.atom.carousel;

import h1.j1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

/**
 * Marks the content as visible once it is first positioned; the flag is never reset here.
 */
public final class HorizontalScrollFlagSetter extends Lambda implements Function1 {
    public final j1_2<Boolean> visibleState;

    public HorizontalScrollFlagSetter(j1_2<Boolean> visibleState) {
        super(1);
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((n2.o_2) o, "it");
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$3(this.visibleState, true);
        return Unit.INSTANCE;
    }
}
