/*
 * Single-argument action for a chosen speed. It stores the value in the speed state, forwards it
 * to onSpeedChanged, then sets the expanded state to false.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import dl.p_2;

import h1.j1_2;

import ql.l_2;

import rl.m_2;

public final class SpeedSelectLambda extends m_2 implements l_2 {
    public final l_2<Float, p_2> $onSpeedChanged;
    public final j1_2<Float> $speedState;
    public final j1_2<Boolean> $expandedState;

    public SpeedSelectLambda(l_2<? super Float, p_2> onSpeedChanged, j1_2<Float> speedState, j1_2<Boolean> expandedState) {
        super(1);
        this.$onSpeedChanged = (l_2<Float, p_2>) onSpeedChanged;
        this.$speedState = speedState;
        this.$expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object o) {
        float floatValue = ((Number) o).floatValue();
        // The order matters: the callback runs only after the state holds the new value, and if
        // the callback throws, setExpanded is never reached and the expanded state keeps its old
        // value. For 1.5, the state becomes 1.5, the callback receives 1.5, and expanded becomes
        // false.
        MusicChangeSpeedKt.setSpeedValue(this.$speedState, floatValue);
        this.$onSpeedChanged.invoke(floatValue);
        MusicChangeSpeedKt.setExpanded(this.$expandedState, false);
        return p_2.a;
    }
}
