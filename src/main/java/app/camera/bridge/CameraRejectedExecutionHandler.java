/*
 * Handles tasks that a ThreadPoolExecutor rejects by logging at level 6 under the CameraExecutor
 * tag; the rejected Runnable is neither run nor rethrown.
 */
package app.camera.bridge;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {

    public CameraRejectedExecutionHandler() {
    }

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        CameraLog.log(6, "CameraExecutor");
    }
}
