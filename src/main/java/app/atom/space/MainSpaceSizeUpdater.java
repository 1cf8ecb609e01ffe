/*
 * Callback that MainSpaceContentsBody remembers and attaches with onGloballyPositioned, feeding
 * window-relative bounds toward the shared size state.
 */
package app.atom.space;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Positioning callback that passes the boundsInWindow conversion of the coordinates to the sizeState
 * setter declared in MainSpaceKt.
 */
public final class MainSpaceSizeUpdater extends Lambda<Object> implements Function1<Object, Object> {
    public final MutableState<Rect> sizeState;

    public MainSpaceSizeUpdater(MutableState<Rect> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        // A null argument fails this check before any conversion takes place.
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // Unlike ContainerInsetsUpdater, which writes root-relative bounds with setValue, this
        // passes window-relative bounds together with the state to the MainSpaceKt accessor.
        MainSpaceKt._access$MainSpaceContents$lambda$8(this.sizeState, LayoutCoordinatesKt.boundsInWindow(coordinates));
        return Unit.INSTANCE;
    }
}
