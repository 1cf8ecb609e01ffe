/*
 * Stands in for CameraX (androidx.camera:camera-core; the registry serves 1.5.3, but its camera2
 * back end can't reach a camera under Robolectric); the camera itself is the stand-in device of
 * androidx.camera.lifecycle.ProcessCameraProvider. Only what the app calls.
 */
package androidx.camera.core;

import android.util.Size;

/** A use case that is bound to a camera with others (preview, image analysis). */
public abstract class UseCase {
    private final Size targetResolution;

    UseCase(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    /** The resolution asked for, or null (then the camera's own). */
    public Size getTargetResolution() {
        return targetResolution;
    }
}
