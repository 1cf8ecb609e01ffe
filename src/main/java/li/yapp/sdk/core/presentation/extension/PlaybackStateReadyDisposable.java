package li.yapp.sdk.core.presentation.extension;

import k5.f0_2;

import rl.k_2;

public final class PlaybackStateReadyDisposable implements DoOnPlaybackStateReadyDisposable {
    public final PlayerExtKt$doOnPlaybackStateReady$listener$1 listener;
    public final f0_2 player;

    public PlaybackStateReadyDisposable(f0_2 player, PlayerExtKt$doOnPlaybackStateReady$listener$1 listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        f0_2 player = this.player;
        k_2.f(player, "$this_doOnPlaybackStateReady");
        f0_2.c_2 listener = this.listener;
        k_2.f(listener, "$listener");
        player.p(listener);
    }
}
