/*
 * Stands in for CameraX (androidx.camera:camera-core; the registry serves 1.5.3, but its camera2
 * back end can't reach a camera under Robolectric); the camera itself is the stand-in device of
 * androidx.camera.lifecycle.ProcessCameraProvider. Only what the app calls.
 */
package androidx.camera.core;

/** Which camera to bind: the stand-in device has a back camera only. */
public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }
}
