package li.yapp.sdk.features.music.presentation.view.composable;

import dl.p_2;

import rl.m_2;

/**
 * Shared zero-argument callback that does nothing.
 */
public final class NoOpLambda extends m_2 implements ql.a_2 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return p_2.a;
    }
}
