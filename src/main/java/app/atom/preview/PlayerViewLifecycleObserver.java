package app.atom.preview;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;
import androidx.media3.ui.PlayerView;

import rl.k_2;

public final class PlayerViewLifecycleObserver implements e0_2 {
    public final PlayerView playerView;

    public PlayerViewLifecycleObserver(PlayerView playerView) {
        this.playerView = playerView;
    }

    // Resumes or pauses the player's GL surface along with the lifecycle (ordinals 2 and 3).
    @Override
    public final void e(g0_2 owner, androidx.lifecycle.v_2.a_2 event) {
        PlayerView playerView = this.playerView;
        k_2.f(playerView, "$playerView");
        int ordinal = event.ordinal();
        // The field g is read once per event, so a view swapped later is seen on the next event.
        View view = playerView.g;
        if (ordinal == 2) {
            if (view instanceof GLSurfaceView) {
                ((GLSurfaceView) view).onResume();
                return;
            }
            return;
        }
        // Any other ordinal, or a view that is not a GLSurfaceView, leaves the surface untouched.
        if (ordinal == 3 && (view instanceof GLSurfaceView)) {
            ((GLSurfaceView) view).onPause();
        }
    }
}
