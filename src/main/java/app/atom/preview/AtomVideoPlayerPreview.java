/*
 * Reruns the player view composable with a stored modifier and player. invoke casts its first
 * argument to Composer and discards the second after unboxing it. It then hands both stored
 * objects to _access$PlayerView along with the adjusted changed value.
 */
package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class AtomVideoPlayerPreview extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;

    /**
     * The same ExoPlayer reference is handed on at each invoke; this class never creates, starts
     * or releases it.
     */
    public final androidx.media3.exoplayer.ExoPlayer videoState;

    public final int changed;

    public AtomVideoPlayerPreview(androidx.compose.ui.Modifier modifier, androidx.media3.exoplayer.ExoPlayer videoState, int changed) {
        super(2);
        this.modifier = modifier;
        this.videoState = videoState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o1).intValue();
        // With a changed of 0, bit 0 gives 1, and updateChangedFlags receives 1 before the player
        // call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The modifier and videoState are passed through as stored. Only changed is modified, by
        // setting its low bit before updateChangedFlags.
        AtomVideoKt._access$PlayerView(this.modifier, this.videoState, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
