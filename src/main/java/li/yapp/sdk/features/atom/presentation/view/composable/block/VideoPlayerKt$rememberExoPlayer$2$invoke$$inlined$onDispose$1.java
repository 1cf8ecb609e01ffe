/*
 * Returns a pooled ExoPlayer when the effect that holds it is disposed. dispose reads the player
 * from the MutableState it shares with the surrounding composable and gives it to the
 * ExoPlayerInstancePool; both the state and the pool arrive through the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;

/** The dispose handler of the held player's effect (ExoPlayerDisposer): hands the player, if any, back to the pool. */
public final class VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    public final MutableState<ExoPlayer> $playerState$inlined;
    public final ExoPlayerInstancePool $playerPool$inlined;

    public VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1(MutableState<ExoPlayer> playerState, ExoPlayerInstancePool playerPool) {
        this.$playerState$inlined = playerState;
        this.$playerPool$inlined = playerPool;
    }

    @Override
    public void dispose() {
        ExoPlayer player = this.$playerState$inlined.getValue();
        // A null state means no player is held, so nothing goes back to the pool.
        if (player != null) {
            this.$playerPool$inlined.release(player);
        }
    }
}
