/*
 * Turns capture callbacks into a result on a single completer: completion sets a null value, while
 * cancellation and failure set a CameraException.
 */
package app.tasks;

import app.camera.bridge.CameraException;
import callbacks.CompleterSource;
import cameraconfig.CaptureCallback;
import cameraconfig.CaptureFailure;
import cameraconfig.CaptureResultData;
import cameraconfig.FailureReason;

public final class CaptureCallbackAdapter extends CaptureCallback {
    public final CompleterSource.Completer callback;

    public CaptureCallbackAdapter(CompleterSource.Completer completer) {
        this.callback = completer;
    }

    @Override
    public final void onCancelled() {
        // Cancellation is reported with code 3 and a message naming the closed camera as the
        // cause.
        CameraException exception = new CameraException(3, "Capture request is cancelled because camera is closed", null);
        this.callback.setException(exception);
    }

    @Override
    public final void onCompleted(CaptureResultData configResult) {
        this.callback.set(null);
    }

    @Override
    public final void onFailed(CaptureFailure failureResult) {
        failureResult.getClass();
        // The message always uses FailureReason.describe(1), whatever the failure object holds;
        // the getClass call only makes a null failureResult throw.
        String str = "Capture request failed with reason ".concat(FailureReason.describe(1));
        CameraException exception = new CameraException(2, str, null);
        this.callback.setException(exception);
    }
}
