package app.atom.preview;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import rl.k_2;

public final class PlayerViewFactory extends rl.m_2 implements ql.l_2 {

    public final PlayerView playerView;

    public PlayerViewFactory(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object o) {
        k_2.f((Context) o, "it");
        // The Context argument is ignored apart from k_2.f. The same playerView instance is
        // returned on every call.
        return this.playerView;
    }
}
