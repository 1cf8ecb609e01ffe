/*
 * Copies each boolean it receives into $visibleState, replacing the earlier value; in
 * VideoPlayerBlockContent that same state is read by VideoPlaybackSuspendEffect to decide whether
 * the player should play.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VideoActiveChangeHandler extends Lambda implements Function1 {
    public final MutableState<Boolean> $visibleState;

    public VideoActiveChangeHandler(MutableState<Boolean> visibleState) {
        super(1);
        this.$visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object visibleArg) {
        boolean visible = ((Boolean) visibleArg).booleanValue();
        this.$visibleState.setValue(Boolean.valueOf(visible));
        return Unit.INSTANCE;
    }
}
