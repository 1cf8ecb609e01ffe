/*
 * Turns a capture result into the task's next asynchronous pre-capture step. Before that step, it
 * raises the task's timeout to the flash value when the flash mode and the result say flash is
 * needed.
 */
package app.tasks;

import android.hardware.camera2.TotalCaptureResult;

import chain.AsyncTransform;
import futures.FutureResult;

public final class CaptureResultMapper implements AsyncTransform {
    public final CapturePipeline.Task task;
    public final int flashMode;

    public CaptureResultMapper(CapturePipeline.Task task, int flashMode) {
        this.task = task;
        this.flashMode = flashMode;
    }

    @Override
    public FutureResult apply(Object obj) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        CapturePipeline.Task task = this.task;
        if (CapturePipeline.isFlashRequired(this.flashMode, totalCaptureResult)) {
            // This changes the shared task, so later steps of the same task see the longer
            // timeout.
            task.timeoutNanos = CapturePipeline.Task.FLASH_TIMEOUT_NANOS;
        }
        return task.subTask.preCapture(totalCaptureResult);
    }
}
