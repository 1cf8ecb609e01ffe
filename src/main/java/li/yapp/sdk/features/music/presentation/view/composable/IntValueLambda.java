/*
 * Single-argument function that casts its argument to Number, ignores it, and returns the constant
 * given at construction. For example, new IntValueLambda(8).invoke(3) yields 8.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntValueLambda extends Lambda implements Function1 {
    public final int $constantValue;

    public IntValueLambda(int constantValue) {
        super(1);
        this.$constantValue = constantValue;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        return this.$constantValue;
    }
}
