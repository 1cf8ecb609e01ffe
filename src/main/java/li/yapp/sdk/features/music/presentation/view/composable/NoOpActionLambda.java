/*
 * Zero-argument function whose invoke does nothing and returns Unit.INSTANCE. The static INSTANCE
 * lets callers share one object instead of creating new ones.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class NoOpActionLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpActionLambda INSTANCE = new NoOpActionLambda();

    public NoOpActionLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
