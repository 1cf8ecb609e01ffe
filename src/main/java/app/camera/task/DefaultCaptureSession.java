/*
 * Wraps a capture session with a null tag; the parent constructor rejects a null session.
 */
package app.camera.task;

import android.hardware.camera2.CameraCaptureSession;

public final class DefaultCaptureSession extends CaptureSessionHolder {
    public DefaultCaptureSession(CameraCaptureSession cameraCaptureSession) {
        super(cameraCaptureSession, null);
    }
}
