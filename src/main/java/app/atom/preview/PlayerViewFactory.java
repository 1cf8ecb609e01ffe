package app.atom.preview;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PlayerView playerView;

    public PlayerViewFactory(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Context) o, "it");
        // The Context argument is ignored apart from Intrinsics.checkNotNullParameter. The same playerView instance is
        // returned on every call.
        return this.playerView;
    }
}
