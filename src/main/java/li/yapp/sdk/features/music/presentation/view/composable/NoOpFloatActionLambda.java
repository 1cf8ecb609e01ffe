package li.yapp.sdk.features.music.presentation.view.composable;

import dl.p_2;

import ql.l_2;

import rl.m_2;

/**
 * Single-argument no-op; unboxes the float and discards it, so a non-Number argument throws.
 */
public final class NoOpFloatActionLambda extends m_2 implements l_2 {
    public static final NoOpFloatActionLambda INSTANCE = new NoOpFloatActionLambda();

    public NoOpFloatActionLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).floatValue();
        return p_2.a;
    }
}
