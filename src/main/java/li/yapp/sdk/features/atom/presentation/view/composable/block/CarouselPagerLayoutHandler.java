/*
 * Records a laid-out pager's geometry into two state holders through CarouselKt's Pager accessors.
 * Its bounds in window coordinates go to $pageOffsetState, and its own width, truncated to whole
 * pixels, goes to $pageWidthState.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarouselPagerLayoutHandler extends Lambda implements Function1 {
    public final MutableState<Rect> $pageOffsetState;
    public final MutableIntState $pageWidthState;

    public CarouselPagerLayoutHandler(MutableState<Rect> stateHolder, MutableIntState mutableIntState) {
        super(1);
        this.$pageOffsetState = stateHolder;
        this.$pageWidthState = mutableIntState;
    }

    @Override
    public final Object invoke(Object coordinatesArg) {
        LayoutCoordinates coordinates = (LayoutCoordinates) coordinatesArg;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // Window bounds can be clipped by ancestors. The width below is taken unclipped instead,
        // from localBoundingBoxOf against itself with clipBounds false, and the int cast drops
        // fractions, so 359.7 becomes 359.
        Rect offset = LayoutCoordinatesKt.boundsInWindow(coordinates);
        CarouselKt._access$Pager$lambda$28(this.$pageOffsetState, offset);
        // The upper 32 bits of the packed size hold the width
        CarouselKt._access$Pager$lambda$31(this.$pageWidthState, (int) coordinates.localBoundingBoxOf(coordinates, false).getWidth());
        return Unit.INSTANCE;
    }
}
