/*
 * Stores a capture session and a tag object in final fields, and rejects a null session when
 * built.
 */
package app.camera.task;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureSessionHolder {
    public final CameraCaptureSession session;
    public final Object callback;

    public static final class SessionTag {
    }

    public CaptureSessionHolder(CameraCaptureSession cameraCaptureSession, SessionTag sessionTag) {
        // getClass throws NullPointerException for a null session, so the session field is never
        // null.
        cameraCaptureSession.getClass();
        this.session = cameraCaptureSession;
        this.callback = sessionTag;
    }
}
