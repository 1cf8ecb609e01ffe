/*
 * Behaves like IntValueLambda: the argument must be a Number but is ignored, and invoke returns
 * the stored constant. For example, new IntValueLambdaAlt(0).invoke(42) yields 0.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntValueLambdaAlt extends Lambda implements Function1 {
    public final int $constantValue;

    public IntValueLambdaAlt(int constantValue) {
        super(1);
        this.$constantValue = constantValue;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        return this.$constantValue;
    }
}
