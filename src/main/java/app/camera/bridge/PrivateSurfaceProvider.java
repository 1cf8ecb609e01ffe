/*
 * Wraps a surface provider, passing 34 and the resolution to the superclass, and answers g with
 * the provider's e future instead of creating a surface.
 */
package app.camera.bridge;

import android.util.Size;
import android.view.Surface;

public final class PrivateSurfaceProvider extends a0.l0_2 {

    public final androidx.camera.core.q_2 surfaceProvider;

    public PrivateSurfaceProvider(androidx.camera.core.q_2 surfaceProvider, Size resolution) {
        super(34, resolution);
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public final qf.a_2<Surface> g() {
        return this.surfaceProvider.e;
    }
}
