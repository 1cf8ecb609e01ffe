package app.atom.carousel;

import h1.MutableState;
import h1.DisposableEffectScope;
import rl.Intrinsics;
import rl.Lambda;
import ql.Function1;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1;

/**
 * Disposable effect for a player held in state: its dispose handler works with the held player and
 * the instance pool.
 */
public final class ExoPlayerDisposer extends Lambda implements Function1<DisposableEffectScope, Object> {
    public final MutableState<s5.m_2> $playerState;
    public final ExoPlayerInstancePool $playerPool;

    public ExoPlayerDisposer(MutableState<s5.m_2> stateHolder, ExoPlayerInstancePool exoPlayerInstancePool) {
        super(1);
        this.$playerState = stateHolder;
        this.$playerPool = exoPlayerInstancePool;
    }

    @Override
    public final Object invoke(DisposableEffectScope disposableEffectScope) {
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // Only the dispose handler is returned; nothing is done when the effect starts.
        return new VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1(this.$playerState, this.$playerPool);
    }
}
