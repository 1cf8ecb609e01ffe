/*
 * Produces the dispose object for a DisposableEffect around a PlayerView. Each invoke checks its
 * scope receiver for null, then returns a new AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1
 * that holds the PlayerView captured at construction.
 */
package app.atom.preview;

import androidx.media3.ui.PlayerView;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1;

public final class PlayerViewDisposableEffect extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PlayerView playerView;

    public PlayerViewDisposableEffect(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast comes first, so an argument of the wrong type throws ClassCastException, while
        // a null passes the cast and is rejected by checkNotNullParameter.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) o, "$this$DisposableEffect");
        // The receiver is only passed to Intrinsics.checkNotNullParameter. The returned object wraps the playerView captured
        // at construction.
        return new AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1(playerView);
    }
}
