/*
 * Stands in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle; the registry
 * serves 1.5.3, but its camera2 back end can't reach a camera under Robolectric), and for the
 * device's camera, which can't be had here: the back camera
 * (with a flash unit) sees the picture of stub.camera.CameraStandIn.sceneFile, and while its
 * lifecycle is started it hands that picture, scaled to the analysis' target resolution, to the
 * bound image analysis every 50 ms of the main looper's clock, as a YUV_420_888 frame (one at a
 * time: the next comes once the frame is closed).
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import stub.camera.CameraStandIn;

/** Binds use cases to the camera for a lifecycle. */
public final class ProcessCameraProvider {
    private final Context context;
    /** The cameras bound in the process (one camera device: unbindAll unbinds them all). */
    private static final List<BackCamera> bound = new ArrayList<>();

    private ProcessCameraProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // Makes a fresh provider on each call, in an already completed future, whereas CameraX
        // resolves to one provider for the whole process.
        return Futures.immediateFuture(new ProcessCameraProvider(context));
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // The selector is ignored, Preview use cases are dropped and each call adds another
        // camera, whereas CameraX throws when no camera matches the selector.
        BackCamera camera = new BackCamera(owner.getLifecycle(), CameraStandIn.sceneFile(context), useCases);
        bound.add(camera);
        owner.getLifecycle().addObserver(camera);
        return camera;
    }

    public void unbindAll() {
        for (BackCamera camera : bound) camera.stop();
        bound.clear();
    }

    /** The back camera, bound to a lifecycle with its use cases. */
    private static final class BackCamera implements Camera, CameraControl, CameraInfo, DefaultLifecycleObserver {
        private final Lifecycle lifecycle;
        private final File scene;
        private final List<ImageAnalysis> analyses = new ArrayList<>();
        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
        private final AtomicBoolean frameOut = new AtomicBoolean();
        private static final long FRAME_INTERVAL_MS = 50;
        private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        private boolean stopped;

        BackCamera(Lifecycle lifecycle, File scene, UseCase[] useCases) {
            this.lifecycle = lifecycle;
            this.scene = scene;
            for (UseCase useCase : useCases) {
                if (useCase instanceof ImageAnalysis) analyses.add((ImageAnalysis) useCase);
            }
            handler.postDelayed(this::nextFrame, FRAME_INTERVAL_MS);
        }

        private void nextFrame() {
            if (stopped) return;
            handler.postDelayed(this::nextFrame, FRAME_INTERVAL_MS);
            if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED) || !scene.exists()) return;
            for (ImageAnalysis analysis : analyses) {
                // Only one frame of this camera is open at a time across all its analyses: a later
                // analysis gets this tick's frame only if the earlier one's frame was already
                // closed or it had no analyzer.
                if (!frameOut.compareAndSet(false, true)) return;
                Bitmap picture = BitmapFactory.decodeFile(scene.getPath());
                Size size = analysis.getTargetResolution();
                if (picture == null) {
                    frameOut.set(false);
                    return;
                }
                if (size != null) picture = Bitmap.createScaledBitmap(picture, size.getWidth(), size.getHeight(), true);
                if (!analysis.analyze(new Frame(picture, () -> frameOut.set(false)))) frameOut.set(false);
            }
        }

        void stop() {
            stopped = true;
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            stop();
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            // Only the LiveData changes, with no flash to light, and hasFlashUnit is fixed at
            // true.
            torchState.setValue(torch ? TorchState.ON : TorchState.OFF);
            return Futures.immediateFuture(null);
        }

        @Override
        public boolean hasFlashUnit() {
            return true;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }
    }

    /** A frame of the camera: the picture as a YUV_420_888 image (its luminance; no colour). */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final Image image;
        private final Runnable onClose;

        Frame(Bitmap picture, Runnable onClose) {
            this.image = new YuvImage(picture);
            this.onClose = onClose;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public void close() {
            CameraStandIn.FRAMES_ANALYZED.incrementAndGet();
            onClose.run();
        }
    }

    private static final class YuvImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        YuvImage(Bitmap picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            int[] pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] luminance = new byte[width * height];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                // Uses weights of 299, 587 and 114 per thousand: white gives 255, which the byte
                // cast stores as -1.
                luminance[i] = (byte) ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000);
            }
            // Chroma is all 128, so every frame is grey; each plane rounds halves up, so 641×480
            // gives 321×240 = 77,040 bytes.
            byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
            java.util.Arrays.fill(chroma, (byte) 128);
            planes = new Plane[] {
                    new YuvPlane(luminance, width),
                    new YuvPlane(chroma.clone(), (width + 1) / 2),
                    new YuvPlane(chroma, (width + 1) / 2)
            };
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public Rect getCropRect() {
            return new Rect(0, 0, width, height);
        }

        @Override
        public HardwareBuffer getHardwareBuffer() {
            return null;
        }

        @Override
        public void close() {
        }
    }

    private static final class YuvPlane extends Image.Plane {
        private final byte[] bytes;
        private final int rowStride;

        YuvPlane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes);
        }
    }
}
