/*
 * Releases the SurfaceTexture stored in the GLSupport singleton, if one is stored, and then clears
 * the stored reference to null.
 */
package app.auth.ui;

import android.graphics.SurfaceTexture;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class SurfaceTextureReleaseTask implements Runnable {
    @Override
    public final void run() {
        YLAuthActivity.GLSupport gl = YLAuthActivity.GLSupport.INSTANCE;
        SurfaceTexture surfaceTexture = gl.getSurfaceTexture();
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        // The reference is cleared even when it was already null, so afterwards GLSupport never
        // keeps a released texture.
        gl.setSurfaceTexture(null);
    }
}
