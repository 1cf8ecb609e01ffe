/*
 * A single Runnable that carries a kind and two objects and, when run, performs one of several
 * unrelated posted tasks chosen by kind. Covered tasks include settling pending capture tasks,
 * feeding an image through a capture processor, forwarding player and source events to listeners,
 * arming a one-shot preview frame callback, setting up a video surface, and showing a square
 * bitmap in a trimming preview. Each branch casts first and second to the types it needs, so the
 * kind must match the objects passed to the constructor.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.TotalCaptureResult;
import android.util.LongSparseArray;
import android.util.Pair;
import android.util.Size;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import app.camera.bridge.CaptureProcessorPipeline;
import app.camera.bridge.Logger;
import app.camera.bridge.ProcessorImage;
import app.camera.bridge.ProcessorRequest;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import media.TrackFormat;
import playback.MediaSourceRegistry;
import player.PlaybackRate;
import player.PlayerBridge;
import playerevents.PlayerListener;
import runtime.KotlinIntrinsics;
import scanner.CameraInstance;
import scanner.PreviewCamera;
import scanner.PreviewTarget;
import source.SourceContract;
import stats.StatsCollector;

public final class MultiTaskRunnable implements Runnable {

    /**
     * Picks the branch in run; any value not matched by a case, 8 or higher for instance, goes to
     * the photo-frame default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2Controller.TaskHolder taskHolder = (Camera2Controller.TaskHolder) this.first;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.second;
                taskHolder.getClass();
                // Finished tasks are collected first and removed after the loop, so the set is not
                // changed while being iterated.
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = taskHolder.pendingTasks;
                Iterator it = hashSet2.iterator();
                while (it.hasNext()) {
                    Camera2Controller.PendingTask pendingTask = (Camera2Controller.PendingTask) it.next();
                    // A task stays pending until onCaptureResult returns true for some result.
                    if (pendingTask.onCaptureResult(totalCaptureResult)) {
                        hashSet.add(pendingTask);
                    }
                }
                if (!hashSet.isEmpty()) {
                    hashSet2.removeAll(hashSet);
                }
                return;
            case 1:
                CaptureProcessorPipeline captureProcessorPipeline = (CaptureProcessorPipeline) this.first;
                androidx.camera.core.j jVar = (androidx.camera.core.j) this.second;
                boolean z10;
                // The closed flag is read under the pipeline's lock; a closed pipeline skips
                // processing but still goes through the reset below.
                synchronized (captureProcessorPipeline.stateLock) {
                    z10 = captureProcessorPipeline.closed;
                }
                if (!z10) {
                    Size size = new Size(jVar.getWidth(), jVar.getHeight());
                    // Uses the first key of the source info's tag bundle and its Integer value to
                    // build a single-entry request.
                    String str = (String) captureProcessorPipeline.sourceImageInfo.getTagBundle().listKeys().iterator().next();
                    int intValue = ((Integer) captureProcessorPipeline.sourceImageInfo.getTagBundle().getTag(str)).intValue();
                    ProcessorImage processorImage = new ProcessorImage(jVar, size, captureProcessorPipeline.sourceImageInfo);
                    // The source info is consumed by this image and cleared, so it is not paired
                    // with a later image.
                    captureProcessorPipeline.sourceImageInfo = null;
                    ProcessorRequest processorRequest = new ProcessorRequest(str, Collections.singletonList(Integer.valueOf(intValue)));
                    processorRequest.addImage(processorImage);
                    try {
                        captureProcessorPipeline.processor.process(processorRequest);
                    } catch (Exception e10) {
                        e10.getMessage();
                        Logger.log(6, "CaptureProcessorPipeline");
                    }
                }
                synchronized (captureProcessorPipeline.stateLock) {
                    captureProcessorPipeline.processing = false;
                }
                // Runs after processing is marked false, so closeIfIdle sees the pipeline as idle.
                captureProcessorPipeline.closeIfIdle();
                return;
            case 2:
                AndroidComposeViewAccessibilityDelegateCompat.j.a((AndroidComposeViewAccessibilityDelegateCompat) this.first, (LongSparseArray) this.second);
                return;
            case 3:
                MediaSourceRegistry.ForwardingListener forwardingListener = (MediaSourceRegistry.ForwardingListener) this.first;
                Pair pair = (Pair) this.second;
                // The pair carries the integer as first and the period id as second.
                forwardingListener.outer.eventListener.notifyPeriodEvent((Integer) pair.first, (SourceContract.PeriodId) pair.second);
                return;
            case 4:
                androidx.activity.j.f(this.first);
                int counter = StatsCollector.counter;
                throw null;
            case 5:
                CameraInstance cameraInstance = (CameraInstance) this.first;
                PreviewTarget previewTarget = (PreviewTarget) this.second;
                PreviewCamera previewCamera = cameraInstance.manager;
                Camera camera = previewCamera.camera;
                // The callback is armed only while a camera exists and is previewing; otherwise
                // the target is dropped without any call.
                if (camera != null && previewCamera.previewing) {
                    PreviewCamera.FrameCallback frameCallback = previewCamera.previewCallback;
                    frameCallback.target = previewTarget;
                    // One-shot means the callback fires for a single preview frame, so each
                    // request needs a new run.
                    camera.setOneShotPreviewCallback(frameCallback);
                    return;
                }
                return;
            case 6:
                PlayerBridge playerBridge = (PlayerBridge) this.first;
                PlaybackRate playbackRate = (PlaybackRate) this.second;
                KotlinIntrinsics.checkParameter(playerBridge, "this$0");
                KotlinIntrinsics.checkParameter(playbackRate, "$playbackRate");
                PlayerBridge.Host host = playerBridge.host;
                // Every registered listener receives the same instance and rate.
                Iterator<PlayerListener> it2 = host.getListeners().iterator();
                while (it2.hasNext()) {
                    it2.next().onPlaybackRateChange(host.getInstance(), playbackRate);
                }
                return;
            case 7:
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.first;
                TrackFormat trackFormat = (TrackFormat) this.second;
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                KotlinIntrinsics.checkParameter(surfaceTexture, "$texture");
                YLAuthActivity.GLSupport gLSupport = YLAuthActivity.GLSupport.INSTANCE;
                gLSupport.setSurfaceTexture(surfaceTexture);
                // The surface texture is always set; the video size is set only when a format is
                // supplied.
                if (trackFormat != null) {
                    gLSupport.setVideoSize(trackFormat.width, trackFormat.height);
                    return;
                }
                return;
            default:
                // Default branch: puts the given bitmap into the trimming preview and switches the
                // view model with changeMode(false).
                YLPhotoFrameFragment yLPhotoFrameFragment = (YLPhotoFrameFragment) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                YLPhotoFrameFragment.Companion companion2 = YLPhotoFrameFragment.Companion;
                KotlinIntrinsics.checkParameter(yLPhotoFrameFragment, "this$0");
                KotlinIntrinsics.checkParameter(bitmap, "$squareBmp");
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding = yLPhotoFrameFragment.binding;
                KotlinIntrinsics.checkNotNull(fragmentPhotoFrameBinding);
                YLTrimmingImageView trimmingPreview = fragmentPhotoFrameBinding.trimmingPreview;
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding2 = yLPhotoFrameFragment.binding;
                KotlinIntrinsics.checkNotNull(fragmentPhotoFrameBinding2);
                int width = fragmentPhotoFrameBinding2.picturePreview.getWidth();
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding3 = yLPhotoFrameFragment.binding;
                KotlinIntrinsics.checkNotNull(fragmentPhotoFrameBinding3);
                // Both dimensions come from the picture preview's width, so the trimming area is
                // square; e.g. a preview 1080 wide gives 1080 by 1080.
                trimmingPreview.setSize(width, fragmentPhotoFrameBinding3.picturePreview.getWidth());
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding4 = yLPhotoFrameFragment.binding;
                KotlinIntrinsics.checkNotNull(fragmentPhotoFrameBinding4);
                fragmentPhotoFrameBinding4.trimmingPreview.setImageBitmap(bitmap);
                yLPhotoFrameFragment.getViewModel().changeMode(false);
                return;
        }
    }
}
