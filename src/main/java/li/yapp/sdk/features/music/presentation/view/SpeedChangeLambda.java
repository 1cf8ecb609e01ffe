/*
 * Single-argument callback that converts the value it receives to a float and passes it to the
 * fragment's musicController.onChangeSpeed, returning Unit. A non-Number argument fails the cast.
 */
package li.yapp.sdk.features.music.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SpeedChangeLambda extends Lambda implements Function1 {
    public final YLMusicChildFragment fragment;

    public SpeedChangeLambda(YLMusicChildFragment yLMusicChildFragment) {
        super(1);
        this.fragment = yLMusicChildFragment;
    }

    @Override
    public final Object invoke(Object o) {
        float floatValue = ((Number) o).floatValue();
        this.fragment.musicController.onChangeSpeed(floatValue);
        return Unit.INSTANCE;
    }
}
