/*
 * Checked exception with a message and a cause; the code argument is accepted but not kept.
 */
package app.camera.bridge;

public final class CameraException extends Exception {
    public CameraException(int code, String message, Throwable cause) {
        super(message, cause);
    }
}
