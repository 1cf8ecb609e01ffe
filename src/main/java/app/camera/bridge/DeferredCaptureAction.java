/*
 * Rebuilds a camera use case's configuration once it is triggered. Type 0 treats the target as an
 * image capture, and every other type treats it as image analysis, so config must be the matching
 * config type. For capture, queued requests are drained under the request processor's lock, the
 * configuration is rebuilt, and the drained requests are offered back to whichever processor
 * exists afterwards before the result is applied.
 */
package app.camera.bridge;

import a0.p1_2;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class DeferredCaptureAction implements p1_2.c_2 {
    /**
     * Only 0 selects the capture path; every other value, including negatives, selects the
     * analysis path.
     */
    public final int type;
    public final androidx.camera.core.r_2 target;
    public final String cameraId;
    public final Object config;
    public final Size size;

    public DeferredCaptureAction(androidx.camera.core.r_2 target, String cameraId, Object config, Size size, int type) {
        this.type = type;
        this.target = target;
        this.cameraId = cameraId;
        this.config = config;
        this.size = size;
    }

    @Override
    public final void a() {
        switch (this.type) {
            case 0: {
                androidx.camera.core.h_2 captureInstance = (androidx.camera.core.h_2) this.target;
                String logicalCameraId = this.cameraId;
                a0.t0_2 sessionConfig = (a0.t0_2) this.config;
                Size sessionSize = this.size;

                List<androidx.camera.core.h_2.g_2> pendingRequests;
                androidx.camera.core.h_2.h_3 imageCaptureRequestProcessor = captureInstance.C;
                if (imageCaptureRequestProcessor != null) {
                    // Copying and clearing the queue and detaching the current request happen
                    // together under lock h, so other holders of h see either all of it or none.
                    synchronized (imageCaptureRequestProcessor.h) {
                        pendingRequests = new ArrayList<>(imageCaptureRequestProcessor.a);
                        imageCaptureRequestProcessor.a.clear();
                        androidx.camera.core.h_2.g_2 currentRequest = imageCaptureRequestProcessor.b;
                        imageCaptureRequestProcessor.b = null;
                        if (currentRequest != null) {
                            k3.b_2.d_2 imageCaptureFuture = imageCaptureRequestProcessor.c;
                            // The in-flight request is requeued at the front only if its future
                            // exists and cancel succeeds; otherwise it is dropped from the list.
                            if (imageCaptureFuture != null && imageCaptureFuture.cancel(true)) {
                                pendingRequests.add(0, currentRequest);
                            }
                        }
                    }
                } else {
                    // With no processor, there are no requests to carry over.
                    pendingRequests = Collections.emptyList();
                }

                // x() runs before the camera-id check, so it runs even when i rejects the id.
                captureInstance.x();
                if (captureInstance.i(logicalCameraId)) {
                    captureInstance.w = captureInstance.y(logicalCameraId, sessionConfig, sessionSize);
                    // C is read again after y, so drained requests go to the processor present
                    // now, one offer per request in their drained order.
                    if (captureInstance.C != null) {
                        for (androidx.camera.core.h_2.g_2 capturedRequest : pendingRequests) {
                            androidx.camera.core.h_2.h_3 commitRequestProcessor = captureInstance.C;
                            synchronized (commitRequestProcessor.h) {
                                commitRequestProcessor.a.offer(capturedRequest);
                                Locale locale = Locale.US;
                                // current is 1 while a request is attached and 0 otherwise;
                                // pending is the queue size after this offer.
                                Object queuedCount = Integer.valueOf(commitRequestProcessor.b != null ? 1 : 0);
                                Object pendingCount = Integer.valueOf(commitRequestProcessor.a.size());
                                String.format(locale, "Send image capture request [current, pending] = [%d, %d]",
                                        queuedCount, pendingCount);
                                CameraLog.log(3, "ImageCapture");
                                // c() is called after every offer while the lock is still held.
                                commitRequestProcessor.c();
                            }
                        }
                    }

                    // Applies the result of w.d() only after the requeue, so the queue is already
                    // refilled when the new configuration takes effect.
                    captureInstance.w(captureInstance.w.d());
                    captureInstance.k();
                }
                break;
            }
            default: {
                androidx.camera.core.l_2 analysisInstance = (androidx.camera.core.l_2) this.target;
                a0.l1_2 analysisConfig = (a0.l1_2) this.config;
                androidx.camera.core.l_2.c_2 analyzer = androidx.camera.core.l_2.q;
                String cameraId = this.cameraId;
                // The analysis path has no request queue to drain; it only rebuilds through x and
                // applies d() when i accepts the id.
                if (analysisInstance.i(cameraId)) {
                    analysisInstance.w(analysisInstance.x(cameraId, analysisConfig, this.size).d());
                    analysisInstance.k();
                }
                break;
            }
        }
    }
}
