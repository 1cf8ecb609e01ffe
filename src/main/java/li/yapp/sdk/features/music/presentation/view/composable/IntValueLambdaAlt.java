package li.yapp.sdk.features.music.presentation.view.composable;

import ql.l_2;

import rl.m_2;

/**
 * Same behaviour as IntValueLambda: the input is discarded and the fixed constant is returned.
 */
public final class IntValueLambdaAlt extends m_2 implements l_2 {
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
