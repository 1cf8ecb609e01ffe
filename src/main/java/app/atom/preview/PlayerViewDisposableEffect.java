package app.atom.preview;

import androidx.media3.ui.PlayerView;

import h1.k0_2;
import rl.k_2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1;

public final class PlayerViewDisposableEffect extends rl.m_2 implements ql.l_2 {

    public final PlayerView playerView;

    public PlayerViewDisposableEffect(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object o) {
        k_2.f((k0_2) o, "$this$DisposableEffect");
        // The receiver is only passed to k_2.f. The returned object wraps the playerView captured
        // at construction.
        return new AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1(playerView);
    }
}
