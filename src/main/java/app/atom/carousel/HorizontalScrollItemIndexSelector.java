/*
 * Two-argument selector that returns its index argument after checking that the item argument is
 * non-null.
 */
package app.atom.carousel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

public final class HorizontalScrollItemIndexSelector extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final HorizontalScrollItemIndexSelector INSTANCE = new HorizontalScrollItemIndexSelector();

    public HorizontalScrollItemIndexSelector() {
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int index = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter((HorizontalScrollBlockViewBlueprint.Item) o2, "item");
        // The item plays no part in the result, so the value depends only on position.
        return index;
    }
}
