/*
 * Size-change callback for one view blueprint that passes an old and a new size to onChange only
 * while a shared flag is true. The last size is kept in a shared state, so the first report after
 * the flag turns on measures against the size recorded while it was still false.
 */
package app.atom.space;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ItemSizeChangeHandler extends Lambda implements Function1 {
    public final ViewBlueprint blueprint;
    public final MutableState<Boolean> isAnimating;
    public final Function3<ViewBlueprint, IntSize, IntSize, Unit> onChange;
    /**
     * Holds the last size passed to invoke; it becomes the old size in the next report.
     */
    public final MutableState<IntSize> previousOffset;

    public ItemSizeChangeHandler(
            Function3<? super ViewBlueprint, ? super IntSize, ? super IntSize, Unit> onChange,
            ViewBlueprint blueprint,
            MutableState<Boolean> isAnimating,
            MutableState<IntSize> previousOffset) {
        super(1);
        this.onChange = (Function3<ViewBlueprint, IntSize, IntSize, Unit>) onChange;
        this.blueprint = blueprint;
        this.isAnimating = isAnimating;
        this.previousOffset = previousOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        long size = ((IntSize) obj).packedValue;
        boolean booleanValue = this.isAnimating.getValue().booleanValue();
        MutableState<IntSize> previous = this.previousOffset;
        // only report a change once the item has been positioned and the size really differs
        if (booleanValue && !h3.l_2.a(size, previous.getValue().packedValue)) {
            this.onChange.invoke(
                    this.blueprint,
                    new IntSize(previous.getValue().packedValue),
                    new IntSize(size));
        }
        // The store runs whether or not a report was made, and only after it, so onChange receives
        // the prior size. For example, a size that arrives while the flag is false is stored but
        // not reported, and it becomes the old size of the first report made after the flag turns
        // true.
        previous.setValue(new IntSize(size));
        return Unit.INSTANCE;
    }
}
