/*
 * Stands in for CameraX (androidx.camera:camera-core), which the registry does not serve; the camera
 * itself is the stand-in device of androidx.camera.lifecycle.ProcessCameraProvider. Only what the
 * app calls.
 */
package androidx.camera.core;

/** The torch states of CameraInfo.getTorchState(). */
public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
