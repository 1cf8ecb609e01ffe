/*
 * Positioning callback that sets a shared boolean state to true; MainSpaceModifier uses it to open
 * the gate that ItemSizeChangeHandler checks.
 */
package app.atom.space;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityFlagSetter extends Lambda implements Function1 {
    public final MutableState<Boolean> visibleState;

    public VisibilityFlagSetter(MutableState<Boolean> visibleState) {
        super(1);
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
        // Every call sets true and none resets it, so once the element is positioned the gate
        // stays open.
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
