/*
 * Stands in for CameraX (androidx.camera:camera-core), which the registry does not serve; the camera
 * itself is the stand-in device of androidx.camera.lifecycle.ProcessCameraProvider. Only what the
 * app calls.
 */
package androidx.camera.core;

/** The metadata of a frame. */
public interface ImageInfo {
    int getRotationDegrees();
}
