package app.tasks;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;

import app.camera.task.CaptureSessionCompat;
import guava.ListenableFuture;

/**
 * A CaptureSession represents an active capture session with a camera.
 */
public interface CaptureSession {
    /**
     * Abort active captures.
     */
    void abort();

    /**
     * Submits a capture request to the current camera.
     *
     * @param request         request to configure the camera
     * @param listener        listener to be notified about the capture
     * @throws CameraAccessException
     */
    int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException;

    /** Closes the current capture session. */
    void close();

    /**
     * Returns the compat wrapper of this session.
     */
    CaptureSessionCompat getConfiguration();

    /**
     * A future that completes when the capture session has been opened.
     */
    ListenableFuture<Void> getOpenFuture();

    /** Returns the CameraDevice associated with this session */
    CameraDevice getDevice();

    /** Returns the session processor associated with this session */
    SessionProcessor getSessionProcessor();



    /**
     * Base for session state listeners. Every method has an empty body, so a subclass overrides
     * only the events it handles, even though the class is abstract.
     */
    public static abstract class SessionStateCallback {
         /**
          * Configured, configure-failed, busy, closed and surface-prepared events carry the
          * SessionProcessor. Ready, active and session-ended carry the CaptureSession, so a
          * handler cannot assume one argument type for every event.
          */
         public void onConfigured(SessionProcessor session) {}
         public void onConfigureFailed(SessionProcessor session) {}
         public void onReady(CaptureSession session) {}
         public void onActive(CaptureSession session) {}
         public void onBusy(SessionProcessor session) {}
         public void onClosed(SessionProcessor session) {}
         public void onSessionEnded(CaptureSession session) {}
         public void onSurfacePrepared(SessionProcessor session, Surface s) {}
    }

    /**
     * Capture a burst set of images and results from the current camera.
     *
     * @param requests        list of request to configure the camera
     * @throws CameraAccessException
     */
    int captureBurst(ArrayList requests, BurstCaptureCallback listener)
            throws CameraAccessException;

    /**
     * Abort active repeating requests.
     *
     * @throws CameraAccessException
     */
    void stopRepeating() throws CameraAccessException;
}
