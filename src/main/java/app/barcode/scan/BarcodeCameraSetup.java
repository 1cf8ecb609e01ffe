/*
 * Builds a CameraX image-analysis use case that hands frames to a barcode analyzer, binds it with
 * the preview use case to a lifecycle owner, and writes the camera control and flash availability
 * into shared state holders. The constructor only captures values; run does all the work in one
 * pass. Barcode options come from a callback keyed by the camera selection, and scan results go
 * through a callback that also gets that selection and the finish-screen function. Torch changes
 * are observed for the owner's lifetime and forwarded to the light callback. run blocks on the
 * provider future, so it waits until the provider is ready.
 */
package app.barcode.scan;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.f;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import camera.AnalyzerWrapper;
import camera.BoundCamera;
import camera.CameraChoice;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import components.ComponentProvider;

import config.AnalysisConfig;
import config.ConfigOption;
import config.ImageOptionKeys;
import config.MutableConfig;

import deferred.DeferredFuture;

import functions.BinaryFunction;
import functions.UnaryFunction;

import futures.CallbackFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import li.yapp.sdk.features.barcode.presentation.view.CodeAnalyzer;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.FlashlightCallbackWrapper;
import li.yapp.sdk.features.barcode.presentation.view.composable.FunctionObserver;
import li.yapp.sdk.features.barcode.presentation.view.composable.ScanResultCallback;

import runtime.KotlinIntrinsics;

import scanning.BarcodeScannerFactory;

import scanoptions.ScanOptions;

import state.StateHolder;

import validation.Checks;

public final class BarcodeCameraSetup implements Runnable {
    public final StateHolder $cameraControl$delegate;
    public final CallbackFuture $cameraProviderFuture;
    public final int $cameraSelection;
    public final Rect $detectArea;
    public final UnaryFunction $getBarcodeScannerOptions;
    public final BinaryFunction $getDetectRequiredBarcode;
    public final LifecycleOwner $lifecycleOwner;
    public final UnaryFunction $onFinishScreen;
    public final Size $previewSize;
    public final StateHolder $previewUseCase$delegate;

    /**
     * Only stores its arguments; nothing is checked until run.
     */
    public BarcodeCameraSetup(UnaryFunction getBarcodeScannerOptions, int cameraSelection, Size previewSize, DeferredFuture cameraProviderFuture, LifecycleOwner lifecycleOwner, Rect detectArea, BinaryFunction getDetectRequiredBarcode, UnaryFunction onFinishScreen, StateHolder previewUseCase, StateHolder cameraControl, UnaryFunction onLightCallback, StateHolder hasFlashUnit) {
        this.$getBarcodeScannerOptions = getBarcodeScannerOptions;
        this.$cameraSelection = cameraSelection;
        this.$previewSize = previewSize;
        this.$cameraProviderFuture = cameraProviderFuture;
        this.$lifecycleOwner = lifecycleOwner;
        this.$detectArea = detectArea;
        this.$getDetectRequiredBarcode = getDetectRequiredBarcode;
        this.$onFinishScreen = onFinishScreen;
        this.$previewUseCase$delegate = previewUseCase;
        this.$cameraControl$delegate = cameraControl;
        this.$onLightCallback = onLightCallback;
        this.$hasFlashUnit$delegate = hasFlashUnit;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            UnaryFunction getBarcodeScannerOptions = this.$getBarcodeScannerOptions;
            int cameraSelection = this.$cameraSelection;
            Size previewSize = this.$previewSize;
            Future cameraProviderFuture = this.$cameraProviderFuture;
            LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
            Rect detectArea = this.$detectArea;
            BinaryFunction getDetectRequiredBarcode = this.$getDetectRequiredBarcode;
            UnaryFunction onFinishScreen = this.$onFinishScreen;
            StateHolder previewUseCase = this.$previewUseCase$delegate;
            StateHolder cameraControl = this.$cameraControl$delegate;
            UnaryFunction onLightCallback = this.$onLightCallback;
            StateHolder hasFlashUnit = this.$hasFlashUnit$delegate;
            // Null checks run before any camera work starts, so a missing argument fails with
            // nothing bound; the int selection needs no check.
            KotlinIntrinsics.checkParameterNotNull(getBarcodeScannerOptions, "$getBarcodeScannerOptions");
            KotlinIntrinsics.checkParameterNotNull(previewSize, "$previewSize");
            KotlinIntrinsics.checkParameterNotNull(cameraProviderFuture, "$cameraProviderFuture");
            KotlinIntrinsics.checkParameterNotNull(lifecycleOwner, "$lifecycleOwner");
            KotlinIntrinsics.checkParameterNotNull(detectArea, "$detectArea");
            KotlinIntrinsics.checkParameterNotNull(getDetectRequiredBarcode, "$getDetectRequiredBarcode");
            KotlinIntrinsics.checkParameterNotNull(onFinishScreen, "$onFinishScreen");
            KotlinIntrinsics.checkParameterNotNull(previewUseCase, "$previewUseCase$delegate");
            KotlinIntrinsics.checkParameterNotNull(cameraControl, "$cameraControl$delegate");
            KotlinIntrinsics.checkParameterNotNull(onLightCallback, "$setOnLight");
            KotlinIntrinsics.checkParameterNotNull(hasFlashUnit, "$hasFlashUnit$delegate");
            // The options may come back null for a selection; requireNotNull below then fails with
            // its message, before any scanner is built.
            ScanOptions options = (ScanOptions) getBarcodeScannerOptions.invoke(cameraSelection);
            ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
            ConfigOption targetResolution = ImageOptionKeys.TARGET_RESOLUTION;
            // Analysis frames are requested at the preview size, which is also the size passed to
            // the analyzer.
            builder.a.putOption(targetResolution, previewSize);
            ConfigOption strategy = AnalysisConfig.BACKPRESSURE_STRATEGY;
            Integer strategyValue = 0;
            builder.a.putOption(strategy, strategyValue);
            ConfigOption targetAspectRatio = ImageOptionKeys.TARGET_ASPECT_RATIO;
            MutableConfig config = builder.a;
            Object resolutionValue = null;
            Object aspectRatioValue = null;
            // An absent option throws IllegalArgumentException, which is swallowed so that absence
            // reads as null.
            try {
                aspectRatioValue = config.getOption(targetAspectRatio);
            } catch (IllegalArgumentException e) {}
            // Resolution and aspect ratio must not both be set; only the resolution is set here,
            // so the aspect ratio reads as null and this throw is not reached.
            if (aspectRatioValue != null) {
                ConfigOption resolution = ImageOptionKeys.TARGET_RESOLUTION;
                try {
                    resolutionValue = config.getOption(resolution);
                } catch (IllegalArgumentException e) {}
                if (resolutionValue != null) {
                    throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                }
            }
            Object defaultConfig = ImageAnalysis.p;
            MutableConfig copiedConfig = MutableConfig.copyOf(builder.a);
            AnalysisConfig analysisConfig = new AnalysisConfig(copiedConfig);
            ImageAnalysis imageAnalysis = new ImageAnalysis(analysisConfig);
            // With a single thread, frames are analyzed one at a time, in order, off the calling
            // thread.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Checks.requireNotNull(options, "You must provide a valid BarcodeScannerOptions.");
            BarcodeScannerImpl scanner = ComponentProvider.getInstance().get(BarcodeScannerFactory.class).create(options);
            ScanResultCallback scanResultCallback = new ScanResultCallback(getDetectRequiredBarcode,
                    cameraSelection, onFinishScreen);
            // The analyzer gets the scanner, the preview size and the detect area; results reach
            // the callback built just above.
            CodeAnalyzer analyzer = new CodeAnalyzer(scanner, null, previewSize, detectArea, scanResultCallback, 2, null);
            // Attaches the analyzer and its executor to the analysis use case.
            synchronized (imageAnalysis.m) {
                f analyzerHolder = imageAnalysis.l;
                AnalyzerWrapper wrapper = new AnalyzerWrapper(analyzer);
                synchronized (analyzerHolder.u) {
                    analyzerHolder.d = wrapper;
                    analyzerHolder.j = executorService;
                }
                // This branch runs only while the field is still null; it is set to the analyzer
                // just below, so a second attachment on the same use case skips it.
                if (imageAnalysis.n == null) {
                    imageAnalysis.c = 1;
                    imageAnalysis.l();
                }
                imageAnalysis.n = analyzer;
            }
            // get blocks until the provider future completes; its checked exceptions reach the
            // catch below and are rethrown unwrapped.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            cameraProvider.b();
            // Both use cases follow the owner's lifecycle once bound; the camera choice is fixed,
            // so the selection value only affects the options and the callback.
            BoundCamera boundCamera = cameraProvider.bindToLifecycle(lifecycleOwner, CameraChoice.DEFAULT, BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$5(previewUseCase), imageAnalysis);
            BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$3(cameraControl, boundCamera.getCameraControl());
            LiveData torchState = boundCamera.getCameraInfo().getTorchState();
            FlashlightCallbackWrapper flashlightCallback = new FlashlightCallbackWrapper(onLightCallback);
            // The observer is tied to the lifecycle owner, so torch updates stop when that owner
            // is destroyed.
            torchState.observe(lifecycleOwner, new FunctionObserver(flashlightCallback));
            // Flash availability is read once at bind time and is not updated afterwards.
            BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$9(hasFlashUnit, boundCamera.getCameraInfo().hasFlashUnit());
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, is rethrown as is rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so there is no runtime check, and the original throwable
        // propagates; the declared return value is never produced.
        throw (T) thrown;
    }
    /**
     * Set in the constructor and read at the start of run, like the other captured fields.
     */
    public final StateHolder $hasFlashUnit$delegate;
    public final UnaryFunction $onLightCallback;
}
