/*
 * Stands in for CameraX (androidx.camera:camera-core), which the registry does not serve; the camera
 * itself is the stand-in device of androidx.camera.lifecycle.ProcessCameraProvider. Only what the
 * app calls.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

/** What the bound camera has and does: its flash unit and torch state. */
public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();
}
