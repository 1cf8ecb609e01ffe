/*
 * Stands in for CameraX (androidx.camera:camera-core), which the registry does not serve; the camera
 * itself is the stand-in device of androidx.camera.lifecycle.ProcessCameraProvider. Only what the
 * app calls.
 */
package androidx.camera.core;

/** A camera bound to a lifecycle. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
