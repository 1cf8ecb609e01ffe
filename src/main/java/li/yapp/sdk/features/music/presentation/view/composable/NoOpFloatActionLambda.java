/*
 * Single-argument function that casts its argument to Number, reads its float value, discards it,
 * and returns Unit.INSTANCE. A null argument throws NullPointerException and a non-number throws
 * ClassCastException.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpFloatActionLambda extends Lambda implements Function1 {
    public static final NoOpFloatActionLambda INSTANCE = new NoOpFloatActionLambda();

    public NoOpFloatActionLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).floatValue();
        return Unit.INSTANCE;
    }
}
