/*
 * Stands in for CameraX (androidx.camera:camera-core; the registry serves 1.5.3, but its camera2
 * back end can't reach a camera under Robolectric); the camera itself is the stand-in device of
 * androidx.camera.lifecycle.ProcessCameraProvider. Only what the app calls.
 */
package androidx.camera.core;

import android.util.Size;

/** The preview use case: shows the camera's picture on the surface that its provider gives. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview(Size targetResolution) {
        super(targetResolution);
    }

    /**
     * Only stores the provider: this SurfaceProvider declares no method, unlike CameraX's, whose
     * onSurfaceRequested is handed a surface request.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Gives the surface that the preview draws on (PreviewView's). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        private Size targetResolution;

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Preview build() {
            return new Preview(targetResolution);
        }
    }
}
