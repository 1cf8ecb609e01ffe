/*
 * Zero-argument function that does nothing and returns Unit.INSTANCE. Callers can share the single
 * static INSTANCE rather than constructing new ones.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
