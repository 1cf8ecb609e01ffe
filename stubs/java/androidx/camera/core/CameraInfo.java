/*
 * Stands in for CameraX (androidx.camera:camera-core; the registry serves 1.5.3, but its camera2
 * back end can't reach a camera under Robolectric); the camera itself is the stand-in device of
 * androidx.camera.lifecycle.ProcessCameraProvider. Only what the app calls.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

/** What the bound camera has and does: its flash unit and torch state. */
public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();
}
