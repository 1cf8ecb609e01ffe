/*
 * Relays a size change of one view blueprint to MainSpaceState.onContentSizeChanged. Its three
 * arguments (key, old size, new size) have the same shape as the onChange callback that
 * ItemSizeChangeHandler and MainSpaceModifier accept.
 */
package app.atom.space;

import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentSizeChangeListener extends Lambda implements Function3 {
    public final MainSpaceState state;

    public ContentSizeChangeListener(MainSpaceState mainSpaceState) {
        super(3);
        this.state = mainSpaceState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ViewBlueprint viewBlueprint = (ViewBlueprint) obj;
        // Both sizes are unwrapped to their packed long form, and h3.l_2.b is applied to each
        // before the state sees it.
        long oldSize = ((IntSize) obj2).packedValue;
        long newSize = ((IntSize) obj3).packedValue;
        Intrinsics.checkNotNullParameter(viewBlueprint, "key");
        this.state.onContentSizeChanged$YappliSDK_release(viewBlueprint, h3.l_2.b(oldSize), h3.l_2.b(newSize));
        return Unit.INSTANCE;
    }
}
