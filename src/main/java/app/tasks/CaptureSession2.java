/*
 * Contract for a capture session: open it on a camera device with a session config, issue or abort
 * capture requests, and close or release it, with open and release returning futures.
 */
package app.tasks;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import cameraconfig.CaptureRequestConfig;
import cameraconfig.SessionConfig;
import pending.FutureResult;

public interface CaptureSession2 {

    void close();

    FutureResult release();

    FutureResult<Void> open(SessionConfig sessionConfig, CameraDevice cameraDevice,
                            SessionOpener sessionConfigurator);

    void setSessionConfig(SessionConfig sessionConfig);

    SessionConfig getSessionConfig();

    void issueCaptureRequests(List<CaptureRequestConfig> captureConfigs);

    void abortCaptures();

    List<CaptureRequestConfig> getCaptureConfigs();
}
