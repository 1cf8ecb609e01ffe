/*
 * Keeps a shared Rect state in step with the latest layout position; unlike MainSpaceSizeUpdater,
 * it takes root-relative bounds and writes the state directly.
 */
package app.atom.space;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback that stores the coordinates converted by boundsInRoot into sizeState each time it runs.
 */
public final class ContainerInsetsUpdater extends Lambda implements Function1 {
    public final MutableState<Rect> sizeState;

    public ContainerInsetsUpdater(MutableState<Rect> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // Every call replaces the previous rectangle, so the state holds only the most recent
        // bounds.
        this.sizeState.setValue(LayoutCoordinatesKt.boundsInRoot(coordinates));
        return Unit.INSTANCE;
    }
}
