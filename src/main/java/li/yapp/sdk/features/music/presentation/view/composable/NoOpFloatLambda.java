/*
 * Same contract as NoOpFloatActionLambda: the argument must be a Number, its float value is
 * ignored, and Unit.INSTANCE is returned, with one shared INSTANCE.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpFloatLambda extends Lambda implements Function1 {
    public static final NoOpFloatLambda INSTANCE = new NoOpFloatLambda();

    public NoOpFloatLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).floatValue();
        return Unit.INSTANCE;
    }
}
