package li.yapp.sdk.features.music.presentation.view.composable;

import ql.l_2;

import rl.m_2;

/**
 * Ignores its int argument and always returns the captured constant; a non-Number argument throws
 * on the cast.
 */
public final class IntValueLambda extends m_2 implements l_2 {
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
