/*
 * Keeps the GL video surface of a PlayerView in step with lifecycle events. onStateChanged reads
 * the surface view on each event and calls onResume or onPause on it only when it is a
 * GLSurfaceView. Other surface types and other events leave it untouched.
 */
package app.atom.preview;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewLifecycleObserver implements LifecycleEventObserver {
    public final PlayerView playerView;

    public PlayerViewLifecycleObserver(PlayerView playerView) {
        this.playerView = playerView;
    }

    // Resumes or pauses the player's GL surface along with the lifecycle (ordinals 2 and 3).
    @Override
    public final void onStateChanged(LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        PlayerView playerView = this.playerView;
        // The PlayerView is null-checked on every event; the owner parameter is never read.
        Intrinsics.checkNotNullParameter(playerView, "$playerView");
        int ordinal = event.ordinal();
        // instanceof is false for null, so a missing surface view makes both branches no-ops.
        View view = playerView.getVideoSurfaceView();
        if (ordinal == 2) {
            if (view instanceof GLSurfaceView) {
                ((GLSurfaceView) view).onResume();
                return;
            }
            return;
        }
        // In Lifecycle.Event's declaration order, 2 is ON_RESUME and 3 is ON_PAUSE; ON_STOP (4) or
        // ON_DESTROY (5) falls through and does nothing.
        if (ordinal == 3 && (view instanceof GLSurfaceView)) {
            ((GLSurfaceView) view).onPause();
        }
    }
}
