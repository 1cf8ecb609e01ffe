/*
 * Lets a composable's effect release its PlayerView. The handler keeps the view and unbinds its
 * player on dispose.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.ui.PlayerView;

/** The dispose handler of PlayerView's effect (PlayerViewDisposableEffect): the view lets go of its player. */
public final class AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    public final PlayerView $playerView$inlined;

    public AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1(PlayerView playerView) {
        this.$playerView$inlined = playerView;
    }

    @Override
    public void dispose() {
        // Runs when the effect leaves composition or its key changes.
        this.$playerView$inlined.setPlayer(null);
    }
}
