/*
 * Supplies the body of a Compose DisposableEffect for an ExoPlayer. It captures the state that
 * holds the player and an ExoPlayerInstancePool, and when run in the effect scope it returns the
 * onDispose handler that Compose calls when the effect leaves composition or its keys change.
 */
package app.atom.carousel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.media3.exoplayer.ExoPlayer;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1;

public final class ExoPlayerDisposer extends Lambda<Object> implements Function1<DisposableEffectScope, Object> {
    public final MutableState<ExoPlayer> $playerState;
    public final ExoPlayerInstancePool $playerPool;

    public ExoPlayerDisposer(MutableState<ExoPlayer> stateHolder, ExoPlayerInstancePool exoPlayerInstancePool) {
        super(1);
        this.$playerState = stateHolder;
        this.$playerPool = exoPlayerInstancePool;
    }

    @Override
    public final Object invoke(DisposableEffectScope disposableEffectScope) {
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // The handler is given the state holder itself, not a player read out of it at this point.
        return new VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1(this.$playerState, this.$playerPool);
    }
}
