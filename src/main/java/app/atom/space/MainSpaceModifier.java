/*
 * Per-element modifier factory that reports size changes of one view blueprint to onChange, but
 * only after the element's onGloballyPositioned callback has run. Across compositions it remembers
 * a flag, which a VisibilityFlagSetter sets from onGloballyPositioned, and a last-size state that
 * starts at 0x0; both feed an ItemSizeChangeHandler attached with onSizeChanged. The handler is
 * rebuilt when onChange or the blueprint changes, but it reuses the same two states, so the size
 * history carries over.
 */
package app.atom.space;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainSpaceModifier extends Lambda implements Function3 {
    public final ViewBlueprint blueprint;
    public final Function3<ViewBlueprint, IntSize, IntSize, Unit> onChange;

    public MainSpaceModifier(
            Function3<? super ViewBlueprint, ? super IntSize, ? super IntSize, Unit> onChange,
            ViewBlueprint blueprint) {
        super(3);
        this.onChange = (Function3<ViewBlueprint, IntSize, IntSize, Unit>) onChange;
        this.blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // Outer group spanning all four remembered slots; it closes only after the returned
        // modifier is built.
        composer.startReplaceableGroup(1927642403);
        // remembered flag that turns true once the layout has been positioned
        composer.startReplaceableGroup(-1182568113);
        Object visible = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (visible == empty) {
            visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(visible);
        }
        MutableState visibleState = (MutableState) visible;
        composer.endReplaceableGroup();
        // remembered last known size
        composer.startReplaceableGroup(-1182568055);
        Object size = composer.rememberedValue();
        if (size == empty) {
            // Starts at 0x0, so it can only be the old size in a first report if no size arrived
            // before the flag turned true.
            size = SnapshotStateKt.mutableStateOf(new IntSize(IntSizeKt.IntSize(0, 0)), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(size);
        }
        MutableState sizeState = (MutableState) size;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1182567982);
        Object positioned = composer.rememberedValue();
        // The setter is created once and holds the same flag state that the size handler reads.
        if (positioned == empty) {
            positioned = new VisibilityFlagSetter(visibleState);
            composer.updateRememberedValue(positioned);
        }
        Function1 onPositioned = (Function1) positioned;
        composer.endReplaceableGroup();
        Modifier then = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
        composer.startReplaceableGroup(-1182567928);
        Function3<ViewBlueprint, IntSize, IntSize, Unit> onChange = this.onChange;
        boolean changed = composer.changedInstance(onChange);
        ViewBlueprint blueprint = this.blueprint;
        // A non-short-circuit or makes composer.changed run every time, which keeps the composer's
        // comparison slots in the same order across compositions.
        boolean z = changed | composer.changed(blueprint);
        Object sizeChanged = composer.rememberedValue();
        if (z || sizeChanged == empty) {
            sizeChanged = new ItemSizeChangeHandler(onChange, blueprint, visibleState, sizeState);
            composer.updateRememberedValue(sizeChanged);
        }
        Function1 onSizeChanged = (Function1) sizeChanged;
        composer.endReplaceableGroup();
        // onSizeChanged is chained after onGloballyPositioned on the incoming modifier, and the
        // result is what callers apply.
        Modifier result = OnRemeasuredModifierKt.onSizeChanged(then, onSizeChanged);
        composer.endReplaceableGroup();
        return result;
    }
}
