package li.yapp.sdk.features.music.presentation.view;

import dl.p_2;

import ql.l_2;

import rl.m_2;

/**
 * Forwards a chosen playback speed to the fragment's musicController; the argument must be a
 * Number or the cast throws.
 */
public final class SpeedChangeLambda extends m_2 implements l_2 {
    public final YLMusicChildFragment fragment;

    public SpeedChangeLambda(YLMusicChildFragment yLMusicChildFragment) {
        super(1);
        this.fragment = yLMusicChildFragment;
    }

    @Override
    public final Object invoke(Object o) {
        float floatValue = ((Number) o).floatValue();
        this.fragment.musicController.onChangeSpeed(floatValue);
        return p_2.a;
    }
}
