/*
 * Handle for a player listener: dispose detaches that listener from the player it was added to, so
 * it stops receiving playback events.
 */
package li.yapp.sdk.core.presentation.extension;

import androidx.media3.common.Player;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStateReadyDisposable implements DoOnPlaybackStateReadyDisposable {
    public final Player.Listener listener;
    public final Player player;

    public PlaybackStateReadyDisposable(Player player, Player.Listener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        Player player = this.player;
        Intrinsics.checkNotNullParameter(player, "$this_doOnPlaybackStateReady");
        Player.Listener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // Removal uses the same listener object that was registered, and only that listener is
        // detached from the player.
        player.removeListener(listener);
    }
}
