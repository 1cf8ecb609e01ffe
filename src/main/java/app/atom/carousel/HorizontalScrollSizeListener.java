/*
 * Layout callback that records where the horizontal scroll sits. Each call computes the
 * coordinates' bounds in window space and stores that Rect through InnerHorizontalScroll's setter,
 * replacing the previous one.
 */
package app.atom.carousel;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

public final class HorizontalScrollSizeListener extends Lambda implements Function1 {
    public final MutableState<Rect> sizeState;

    public HorizontalScrollSizeListener(MutableState<Rect> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object o) {
        LayoutCoordinates coordinates = (LayoutCoordinates) o;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // boundsInWindow gives the node's bounding box in window coordinates, clipped by its
        // ancestors.
        Rect bounds = LayoutCoordinatesKt.boundsInWindow(coordinates);
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$7(this.sizeState, bounds);
        return Unit.INSTANCE;
    }
}
