/*
 * Stands in for CameraX (androidx.camera:camera-core), which the registry does not serve; the camera
 * itself is the stand-in device of androidx.camera.lifecycle.ProcessCameraProvider. Only what the
 * app calls.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Controls the bound camera: here its torch. */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
