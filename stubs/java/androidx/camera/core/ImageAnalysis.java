/*
 * Stands in for CameraX (androidx.camera:camera-core; the registry serves 1.5.3, but its camera2
 * back end can't reach a camera under Robolectric); the camera itself is the stand-in device of
 * androidx.camera.lifecycle.ProcessCameraProvider. Only what the app calls.
 */
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/** The image analysis use case: hands each frame of the bound camera to its analyzer. */
public final class ImageAnalysis extends UseCase {
    /** Frames that come while the analyzer is busy are dropped; only the latest is kept. */
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(Size targetResolution, int backpressureStrategy) {
        super(targetResolution);
        this.backpressureStrategy = backpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    public void clearAnalyzer() {
        setAnalyzer(null, null);
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    /** Runs the analyzer on its executor for a frame; false when there is no analyzer. */
    public boolean analyze(ImageProxy image) {
        Executor executor;
        Analyzer analyzer;
        synchronized (this) {
            executor = this.executor;
            analyzer = this.analyzer;
        }
        // CameraX's ImageAnalysis has no such public method; with no analyzer the frame is left
        // open for the caller to release.
        if (analyzer == null) return false;
        executor.execute(() -> analyzer.analyze(image));
        return true;
    }

    /** Analyzes a frame; it must close the frame when done. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private Size targetResolution;
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetResolution, backpressureStrategy);
        }
    }
}
