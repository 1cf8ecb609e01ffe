/*
 * Zero-argument click action that sets the captured visibility state to true through
 * MusicChangeSpeedKt.setExpanded and returns p_2.a. Calling it again simply sets true again.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import dl.p_2;

import h1.j1_2;

import rl.m_2;

public final class OpenSpeedPanelLambda extends m_2 implements ql.a_2 {
    public final j1_2<Boolean> $visibleState;

    public OpenSpeedPanelLambda(j1_2<Boolean> visibleState) {
        super(0);
        this.$visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        MusicChangeSpeedKt.setExpanded(this.$visibleState, true);
        return p_2.a;
    }
}
