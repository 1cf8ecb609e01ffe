/*
 * Rebuilds each queued capture config before submission, choosing between reprocessing a buffered
 * image and a normal capture template. For templateType 5 it tries to take the newest buffered
 * image and queue it to the reprocess writer, attaching that image's capture result to the
 * request. Without an attached result it may override the template from the capture mode, and it
 * may force the auto-exposure mode. Each request gets its own future; all requests are submitted
 * together and the returned future completes when every per-request future does.
 */
package app.tasks;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.camera.bridge.ImageDetails;
import app.camera.bridge.Logger;
import callbacks.CompleterSource;
import cameraconfig.CaptureRequestConfig;
import cameraconfig.CaptureResultData;
import cameraconfig.MutableConfig;
import cameraconfig.OptionsBuilder;
import futures.AsyncTransform;
import futures.FutureUtils;
import imagemeta.CaptureResultImageInfo;
import pending.FutureResult;
import quirk.AeModeQuirk;
import requestoptions.RequestOptions;
import ringbuffer.ImageRingBuffer;

public final class ZslCaptureRequestFunction implements AsyncTransform {

    public final Camera2CapturePipeline.CaptureTask captureTask;
    public final List captureConfigs;
    /**
     * Only a value of 0 allows the auto-exposure override below.
     */
    public final int flashType;

    public ZslCaptureRequestFunction(Camera2CapturePipeline.CaptureTask captureTask, List captureConfigs, int flashType) {
        this.captureTask = captureTask;
        this.captureConfigs = captureConfigs;
        this.flashType = flashType;
    }

    @Override
    public final FutureResult apply(Object obj) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        Camera2CapturePipeline.CaptureTask captureTask = this.captureTask;
        captureTask.getClass();
        ArrayList arrayList = new ArrayList();
        ArrayList<CaptureRequestConfig> arrayList2 = new ArrayList<>();
        // Each config becomes one request and one future, in the same order.
        for (CaptureRequestConfig config : (List<CaptureRequestConfig>) captureConfigs) {
            CaptureRequestConfig.Builder builder = new CaptureRequestConfig.Builder(config);
            int i = config.templateType;
            int i2 = -1;
            CaptureResultData captureResult = null;
            // Only templateType 5 takes the buffered-image path, and only while neither flash nor
            // the user has disabled it.
            if (i == 5) {
                ZslControl zslControl = captureTask.cameraControl.zslControl;
                if (!zslControl.disabledByFlash && !zslControl.disabledByUser) {
                    androidx.camera.core.j image = null;
                    try {
                        ImageRingBuffer imageBuffer = zslControl.imageBuffer;
                        Object last;
                        // Takes the newest image under the buffer lock, so it is removed from the
                        // buffer and cannot be reused by another request.
                        synchronized (imageBuffer.bufferLock) {
                            last = imageBuffer.images.removeLast();
                        }
                        image = (androidx.camera.core.j) last;
                    } catch (NoSuchElementException unused) {
                        Logger.log(6, "ZslControlImpl");
                    }
                    if (image != null) {
                        ZslControl zslControl2 = captureTask.cameraControl.zslControl;
                        zslControl2.getClass();
                        Image T0 = image.T0();
                        ImageWriter imageWriter = zslControl2.reprocessWriter;
                        boolean queued = false;
                        if (imageWriter != null && T0 != null) {
                            try {
                                // If queueing fails the error is logged and queued stays false, so
                                // no capture result is attached.
                                imageWriter.queueInputImage(T0);
                                queued = true;
                            } catch (IllegalStateException e10) {
                                e10.getMessage();
                                Logger.log(6, "ZslControlImpl");
                            }
                        }
                        if (queued) {
                            ImageDetails imageDetails = image.B0();
                            // The result is attached only when the image's info carries a capture
                            // result; otherwise captureResult stays null.
                            if (imageDetails instanceof CaptureResultImageInfo) {
                                captureResult = ((CaptureResultImageInfo) imageDetails).captureResult;
                            }
                            if (captureResult != null) {
                                builder.cameraCaptureResult = captureResult;
                            }
                        }
                    }
                }
            }
            // When no buffered result was attached the template may be replaced, because no
            // reprocess input is in use.
            if (captureResult == null) {
                int captureMode = captureTask.captureMode;
                // Capture mode 3 without legacy forces template 4; otherwise -1 or 5 become 2,
                // e.g. a type-5 config whose buffer was empty gets 2, and any other type keeps its
                // own template.
                if (captureMode == 3 && !captureTask.legacy) {
                    i2 = 4;
                } else if (i == -1 || i == 5) {
                    i2 = 2;
                }
                if (i2 != -1) {
                    builder.template = i2;
                }
            }
            AeModeQuirk aeModeQuirk = captureTask.aeQuirk;
            // All three conditions must hold; the option sets the auto-exposure mode to 3 on this
            // request only.
            boolean aeOverride = aeModeQuirk.enabled && flashType == 0 && aeModeQuirk.applies;
            if (aeOverride) {
                OptionsBuilder options = OptionsBuilder.create();
                options.insert(RequestOptions.keyFor(CaptureRequest.CONTROL_AE_MODE), 3);
                builder.addOptions(new RequestOptions(MutableConfig.from(options)));
            }
            // The future is created before the request is built and submitted, so its completer
            // exists when the capture callback fires.
            arrayList.add(CompleterSource.getFuture(new CaptureSubmitResolver(0, captureTask, builder)));
            arrayList2.add(builder.build());
        }
        // All rebuilt requests go out in one call; the combined future fails if any per-request
        // future fails.
        captureTask.cameraControl.submitCaptureRequests(arrayList2);
        return FutureUtils.allOf(arrayList);
    }
}
