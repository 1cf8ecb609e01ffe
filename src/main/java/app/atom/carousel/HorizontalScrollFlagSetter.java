/*
 * Layout callback that sets the horizontal scroll's visible flag to true on every call; the
 * coordinates are checked for null but never read.
 */
package app.atom.carousel;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

public final class HorizontalScrollFlagSetter extends Lambda implements Function1 {
    public final MutableState<Boolean> visibleState;

    public HorizontalScrollFlagSetter(MutableState<Boolean> visibleState) {
        super(1);
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument throws here, before the flag is touched, and a non-LayoutCoordinates
        // argument fails at the cast.
        Intrinsics.checkNotNullParameter((LayoutCoordinates) o, "it");
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$3(this.visibleState, true);
        return Unit.INSTANCE;
    }
}
