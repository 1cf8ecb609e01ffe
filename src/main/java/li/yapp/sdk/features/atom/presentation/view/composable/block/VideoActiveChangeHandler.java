package li.yapp.sdk.features.atom.presentation.view.composable.block;

import dl.Unit;

import h1.j1_2;

import ql.Function1;

import rl.Lambda;

/**
 * Copies the visibility reported for the video into the remembered state, which drives the
 * playback effect.
 */
public final class VideoActiveChangeHandler extends Lambda implements Function1 {
    public final j1_2<Boolean> $visibleState;

    public VideoActiveChangeHandler(j1_2<Boolean> visibleState) {
        super(1);
        this.$visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object visibleArg) {
        boolean visible = ((Boolean) visibleArg).booleanValue();
        this.$visibleState.setValue(Boolean.valueOf(visible));
        return Unit.a;
    }
}
