package li.yapp.sdk.features.music.presentation.view.composable;

import dl.p_2;

import ql.l_2;

import rl.m_2;

/**
 * Shared single-argument callback that ignores the float it receives; the cast still throws on a
 * non-Number.
 */
public final class NoOpFloatLambda extends m_2 implements l_2 {
    public static final NoOpFloatLambda INSTANCE = new NoOpFloatLambda();

    public NoOpFloatLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).floatValue();
        return p_2.a;
    }
}
