package li.yapp.sdk.features.music.presentation.view.composable;

import dl.p_2;

import rl.m_2;

/**
 * Zero-argument no-op shared through INSTANCE rather than allocated per use.
 */
public final class NoOpActionLambda extends m_2 implements ql.a_2 {
    public static final NoOpActionLambda INSTANCE = new NoOpActionLambda();

    public NoOpActionLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return p_2.a;
    }
}
