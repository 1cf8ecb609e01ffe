/*
 * Decides whether a still capture can go ahead by reading AF, AE and AWB state from camera2
 * capture results. The static state sets and isReadyForCapture judge whether the three have
 * settled, and isReadyForMode decides for each capture mode whether a pre-capture step should run.
 * Each CaptureCheck looks at one result and may start focus, AE or torch work through
 * Camera2Controller. It returns a Boolean future and can undo its work in cancel(). CaptureTask
 * holds a list of checks, and its combinedCheck passes one result to all of them. TimeLimitedCheck
 * is a result listener that completes with the first matching result, or with null once a time
 * limit after the first timestamp has passed.
 */
package app.tasks;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.camera.bridge.Logger;
import app.camera.task.CharacteristicsCache;
import camera2config.Camera2Config;
import cameracore.AeState;
import cameracore.AfState;
import cameracore.AwbState;
import cameracore.BooleanTransform;
import cameracore.CameraExecutors;
import cameracore.CaptureRequestConfig;
import cameracore.ImmutableConfig;
import cameracore.MutableConfig;
import cameracore.QuirkSet;
import cameracore.ResultTags;
import concurrent.CallbackToFutureAdapter;
import executor.DirectExecutor;
import executor.OrderedExecutor;
import futures.FutureChain;
import futures.FutureHelpers;
import futures.ImmediateFuture;
import guava.ListenableFuture;
import workaround.AeModeOverride;
import workaround.FlashWorkaround;

/**
 * Checks capture results against the AF, AE and AWB states needed before a capture.
 */

public final class Camera2CapturePipeline {

    public final Executor executor;

    public final FlashWorkaround captureRequestBuilder;
    public final Camera2Controller camera;
    /**
     * True only when the characteristics report the LEGACY hardware level; a missing level or any
     * other level gives false.
     */
    public final boolean isFullLevel;
    public int stateCode = 1;
    public final QuirkSet stateChecker;

    /**
     * The hardware level is read once here and the characteristics cache is not stored, so later
     * changes to the cache are not seen.
     */
    public Camera2CapturePipeline(Camera2Controller camera,
                                  CharacteristicsCache characteristics,
                                  QuirkSet stateChecker, OrderedExecutor workExecutor) {
        this.camera = camera;
        Integer hwLevel = characteristics.getValue(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        this.isFullLevel = (hwLevel != null && hwLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
        this.executor = workExecutor;
        this.stateChecker = stateChecker;
        // The FlashWorkaround is built from the same QuirkSet that is kept in stateChecker.
        this.captureRequestBuilder = new FlashWorkaround(stateChecker);
    }

    /**
     * AF counts as settled in any passive or locked state, whether focused or not, so a failed
     * focus does not hold back readiness.
     */
    public static final Set<AfState> AF_SETTLED_STATES =
            Collections.unmodifiableSet(EnumSet.of(AfState.PASSIVE_FOCUSED,
                    AfState.PASSIVE_NOT_FOCUSED, AfState.LOCKED_FOCUSED,
                    AfState.LOCKED_NOT_FOCUSED));

    /**
     * Because UNKNOWN is in this set, an AE state the wrapper cannot map still counts as ready.
     */
    public static final Set<AeState> AE_READY_STATES =
            Collections.unmodifiableSet(EnumSet.of(AeState.CONVERGED, AeState.FLASH_REQUIRED,
                    AeState.UNKNOWN));

    /**
     * Assigned in the static block below. Java runs static initializers in textual order, so
     * AE_READY_STATES is already built when that block copies it.
     */
    public static final Set<AeState> AE_READY_NO_FLASH_STATES;

    public static final Set<AwbState> AWB_SETTLED_STATES =
            Collections.unmodifiableSet(EnumSet.of(AwbState.CONVERGED, AwbState.UNKNOWN));


     static {
         // copyOf makes a mutable EnumSet, so the unmodifiable source stays unchanged; after the
         // two removals, only CONVERGED is left.
         EnumSet<AeState> states = EnumSet.copyOf(AE_READY_STATES);
        // Drop the states that still need the flash or are unknown.
        states.remove(AeState.FLASH_REQUIRED);
        states.remove(AeState.UNKNOWN);
        AE_READY_NO_FLASH_STATES = Collections.unmodifiableSet(states);
    }

    /**
     * Returns whether AF, AE and AWB have settled in the given result.
     */
    public static boolean isReadyForCapture(TotalCaptureResult result,
                                             boolean isFlashAvailable) {
        // A missing result is never ready.
        if (result == null) {
            return false;
        }
        // Wraps the result with an empty tag set so the AF, AE and AWB states can be read as
        // enums.
        CaptureResultInfo resultListener = new CaptureResultInfo(
                ResultTags.EMPTY, result);
        // AF is ready when the wrapper reports AF mode 1 or 2, or when the AF state is one of the
        // settled states.
        boolean afReady = (resultListener.getAfMode() == 2 || resultListener.getAfMode() == 1
                || AF_SETTLED_STATES.contains(resultListener.getAfState()));
        // True when AE is switched off in the result; in that case the AE state is not looked at.
        boolean aeMode = result.get(CaptureResult.CONTROL_AE_MODE) == CameraCharacteristics.CONTROL_AE_MODE_OFF;
        boolean aeReady;
        // The two branches differ only in the set used. Example: with AE on and state
        // FLASH_REQUIRED, aeReady is false when isFlashAvailable is true and true when it is
        // false.
        if (isFlashAvailable) {
            aeReady = (aeMode || AE_READY_NO_FLASH_STATES.contains(resultListener.getAeState()));
        } else {
            aeReady = (aeMode || AE_READY_STATES.contains(resultListener.getAeState()));
        }

        // AWB is ready when it is switched off, or when its state is CONVERGED or UNKNOWN.
        boolean awbReady = (result.get(CaptureResult.CONTROL_AWB_MODE) == CameraCharacteristics.CONTROL_AWB_MODE_OFF || AWB_SETTLED_STATES.contains(resultListener.getAwbState()));

        resultListener.getAeState().toString();
        resultListener.getAfState().toString();
        resultListener.getAwbState().toString();
        Logger.log(3, "Camera2CapturePipeline");

        // All three must hold; one unsettled component makes the whole result not ready.
        return afReady && aeReady && awbReady;
    }

    /**
     * Returns whether the given mode asks for a pre-capture step: always for mode 1, never for
     * mode 2, and for mode 0 only when AE reports that the flash is required.
     */
    public static boolean isReadyForMode(int captureMode,
                                             TotalCaptureResult result) {
        switch (captureMode) {
            case 0:
                // For mode 0, a null result or a result without an AE state gives false.
                Integer aeState = result != null ? result.get(CaptureResult.CONTROL_AE_STATE) : null;
                return aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;
            case 1:
                return true;
            case 2:
                return false;
            default:
                // Any mode other than 0, 1 or 2 is treated as a programming error, not as a false
                // answer.
                throw new AssertionError(captureMode);
        }
    }

    /**
     * Starts an AF scan when the result shows AUTO or MACRO focus mode in the INACTIVE state. It
     * never holds back the capture decision, because its future is always TRUE.
     */
    public static final class AfTriggerCheck implements CaptureCheck {
        public final Camera2Controller camera;
        public boolean triggered = false;

        public AfTriggerCheck(Camera2Controller camera) {
            this.camera = camera;
        }

        @Override
        public final ListenableFuture<Boolean> checkResult(TotalCaptureResult result) {
            // The same already-completed TRUE future is returned on every path, including a null
            // result and a missing AF mode.
            ImmediateFuture.Value future = FutureHelpers.immediate(Boolean.TRUE);
            if (result == null) {
                return future;
            }
            Integer afModeInt = result.get(CaptureResult.CONTROL_AF_MODE);
            if (afModeInt == null) {
                return future;
            }
            int afMode = afModeInt;
            // Only AUTO and MACRO modes can lead to a trigger; any other mode returns TRUE with
            // nothing started.
            if (afMode == CaptureRequest.CONTROL_AF_MODE_AUTO || afMode == CaptureRequest.CONTROL_AF_MODE_MACRO) {
                Logger.log(3, "Camera2CapturePipeline");
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                if (afState != null && afState == CaptureResult.CONTROL_AF_STATE_INACTIVE) {
                    Logger.log(3, "Camera2CapturePipeline");
                    // Set before the controller is checked, so cancel() asks to cancel triggers
                    // even when no request went out because the controller was inactive.
                    triggered = true;
                    FocusController controller = camera.focusController;
                    if (controller.active) {
                        // Builds one request on the controller's template and the repeating
                        // surface; its only option is CONTROL_AF_TRIGGER_START.
                        CaptureRequestConfig.Builder builder = new CaptureRequestConfig.Builder();
                        builder.templateType = controller.template;
                        builder.useRepeatingSurface = true;
                        MutableConfig config = MutableConfig.create();
                        config.insert(Camera2Config.optionFor(CaptureRequest.CONTROL_AF_TRIGGER),
                                CaptureRequest.CONTROL_AF_TRIGGER_START);
                        builder.addOptions(new Camera2Config(ImmutableConfig.from(config)));
                        builder.addCallback(new EmptyCaptureCallback());
                        controller.camera.submitCaptureRequests(
                                Collections.singletonList(builder.build()));
                    }
                }
            }
            return future;
        }

        @Override
        public final boolean needsWait() {
            // This check always reports that the pipeline must wait.
            return true;
        }

        @Override
        public final void cancel() {
            // Nothing is undone unless a trigger was marked. The flags passed are true then false,
            // the reverse of those passed by AeCheck.
            if (triggered) {
                Logger.log(3, "Camera2CapturePipeline");
                camera.focusController.cancelTriggers(true, false);
            }
        }
    }

    /**
     * Starts the AE step when isReadyForMode asks for one in this mode. The future turns TRUE once
     * the PipelineResolver completes; when no step is needed, it is FALSE at once.
     */
    public static final class AeCheck implements CaptureCheck {
        public final Camera2Controller camera;
        public final int mode;
        // Shared with the caller; cancel() clears its flag.
        public final AeModeOverride lock;
        public boolean triggered = false;

        public AeCheck(Camera2Controller camera, int captureMode,
                AeModeOverride lock) {
            this.camera = camera;
            this.mode = captureMode;
            this.lock = lock;
        }

        @Override
        public final ListenableFuture<Boolean> checkResult(TotalCaptureResult result) {
            if (isReadyForMode(mode, result)) {
                Logger.log(3, "Camera2CapturePipeline");
                triggered = true;
                // PipelineResolver receives this check. The Void it completes with is mapped to
                // TRUE by MultiFunctionAdapter kind 0 on the direct executor.
                FutureChain future = FutureChain.from(CallbackToFutureAdapter.getFuture(new PipelineResolver(0, this)));
                MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(0);
                DirectExecutor executor = CameraExecutors.direct();
                return FutureHelpers.transform(future, multiFunctionAdapter, executor);
            }
            return FutureHelpers.immediate(Boolean.FALSE);
        }

        @Override
        public final boolean needsWait() {
            // Only mode 0, whose choice depends on the AE state in the result, needs the pipeline
            // to wait.
            return mode == 0;
        }

        @Override
        public final void cancel() {
            if (triggered) {
                Logger.log(3, "Camera2CapturePipeline");
                camera.focusController.cancelTriggers(false, true);
                // Clears the flag on the override shared with the caller, and only after this
                // check has started a trigger.
                lock.precaptureStarted = false;
            }
        }
    }

    /**
     * Turns the torch on when isReadyForMode asks for it and the torch is not already on. It then
     * waits through TorchWaitTransform on the given executor, and BooleanTransform kind 0 turns
     * the outcome into a Boolean.
     */
    public static final class AfTimeoutCheck implements CaptureCheck {
        /**
         * Two seconds, that is 2_000_000_000 nanoseconds.
         */
        public static final long TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(2);
        public final Camera2Controller camera;
        public final int mode;
        public final Executor executor;
        public boolean started = false;

        public AfTimeoutCheck(Camera2Controller camera, int captureMode, Executor executor) {
            this.camera = camera;
            this.mode = captureMode;
            this.executor = executor;
        }

        @Override
        public final ListenableFuture<Boolean> checkResult(TotalCaptureResult result) {
            if (isReadyForMode(mode, result)) {
                // If the torch is already on, nothing is started and started stays false, so
                // cancel() does not switch off a torch this check did not turn on.
                if (!camera.torchOn) {
                    Logger.log(3, "Camera2CapturePipeline");
                    started = true;
                    FutureChain future = FutureChain.from(
                            CallbackToFutureAdapter.getFuture(new TorchResolver(this))).thenAsync(
                            new TorchWaitTransform(this), executor);
                    BooleanTransform booleanTransform = new BooleanTransform(0);
                    DirectExecutor directExecutor = CameraExecutors.direct();
                    return FutureHelpers.transform(future, booleanTransform, directExecutor);
                }
                Logger.log(3, "Camera2CapturePipeline");
            }
            return FutureHelpers.immediate(Boolean.FALSE);
        }

        @Override
        public final boolean needsWait() {
            return mode == 0;
        }

        @Override
        public final void cancel() {
            // Switches the torch off only if this check switched it on.
            if (started) {
                camera.torchControl.enableTorch(null, false);
                Logger.log(3, "Camera2CapturePipeline");
            }
        }
    }

    public interface CaptureCheck {
        /**
         * Checks a capture result.
         */
        ListenableFuture<Boolean> checkResult(TotalCaptureResult result);

        /**
         * Whether the pipeline needs to wait for the result.
         */
        boolean needsWait();

        /**
         * Undoes what the check has started.
         */
        void cancel();
    }

    /**
     * Result listener whose future completes with the first result that passes the predicate. It
     * completes with null once results run more than limitNanos past the first timestamp it saw.
     */
    public static final class TimeLimitedCheck implements Camera2Controller.CaptureResultListener {
        public final long limitNanos;
        public final ResultPredicate predicate;
        public final CallbackToFutureAdapter.SafeFuture future;
        /**
         * Volatile, so a value written while handling one result is seen by reads in later calls.
         */
        public volatile Long firstTimestamp = null;
        /**
         * checkResult uses this without a null check, so it must be set before the first result
         * arrives.
         */
        public CallbackToFutureAdapter.Completer<TotalCaptureResult> completer;

        public TimeLimitedCheck(long limitNanos, ResultPredicate predicate) {
            this.limitNanos = limitNanos;
            this.predicate = predicate;
            future = CallbackToFutureAdapter.getFuture(
                    new ResultResolver(0, this));
        }

        /**
         * Returns true once the future has been completed, and false to keep waiting for more
         * results.
         */
        @Override
        public final boolean checkResult(TotalCaptureResult totalCaptureResult) {
            Long timestamp = totalCaptureResult.get(TotalCaptureResult.SENSOR_TIMESTAMP);
            if (timestamp != null) {
                // Only the first non-null timestamp is kept; each later result is measured against
                // it.
                if (firstTimestamp == null) {
                    firstTimestamp = timestamp;
                }
            }
            Long first = firstTimestamp;
            // The timeout is tested before the predicate, so a late result that would match still
            // completes with null. Example: limit 1_000_000_000, first 5_000, current
            // 1_000_005_001 gives a gap of 1_000_000_001, which times out. A limit of 0 turns the
            // timeout off.
            if (limitNanos != 0 && first != null && timestamp != null && (timestamp - first) > limitNanos) {
                completer.set(null);
                Logger.log(3, "Camera2CapturePipeline");
                return true;
            }

            // A null predicate accepts the very first result.
            if (predicate == null || predicate.test(totalCaptureResult)) {
                completer.set(totalCaptureResult);
                return true;
            }

            return false;
        }

        public interface ResultPredicate {
            boolean test(TotalCaptureResult result);
        }
    }

    /**
     * Groups the checks that are run for one capture.
     */
    public static final class CaptureTask {
        /**
         * Starting timeout of one second; longTimeoutNanos is five seconds.
         */
        public static final long shortTimeoutNanos = TimeUnit.SECONDS.toNanos(1);
        public static final long longTimeoutNanos = TimeUnit.SECONDS.toNanos(5);

        public final boolean enabled;
        public final Executor executor;
        /**
         * Holds the flashMode passed to the constructor.
         */
        public final int limit;
        public final AeModeOverride lock;
        /**
         * combinedCheck reads this list on every call, so checks added after construction are
         * included.
         */
        public final ArrayList<CaptureCheck> checks = new ArrayList<>();
        public long timeoutNanos = shortTimeoutNanos;
        public final Camera2Controller camera;

        public CaptureTask(int flashMode, Executor executor,
                    Camera2Controller camera, boolean is3aUpdateNeeded,
                    AeModeOverride lock) {
            this.limit = flashMode;
            this.executor = executor;
            this.camera = camera;
            this.enabled = is3aUpdateNeeded;
            this.lock = lock;
        }

        /**
         * Represents composite capture conditions.
         */
        public final CaptureCheck combinedCheck  = new CaptureCheck() {
            @Override
            public final ListenableFuture<Boolean> checkResult(TotalCaptureResult result) {
                // Every check is called with the same result, even after an earlier one returns
                // FALSE. Their futures are joined with allOf and passed to AllResultsTransform on
                // the direct executor.
                ArrayList<ListenableFuture<Boolean>> futureList = new ArrayList<>();
                for (CaptureCheck check : checks) {
                    futureList.add(check.checkResult(result));
                }

                AllResultsTransform transform = new AllResultsTransform(0);
                DirectExecutor executor = CameraExecutors.direct();
                return FutureHelpers.transform(FutureHelpers.allOf(futureList), transform, executor);
            }

            @Override
            public final boolean needsWait() {
                // True as soon as any check needs to wait; an empty list gives false.
                for (CaptureCheck check : checks) {
                    if (check.needsWait()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public final void cancel() {
                // Cancels the checks in list order. Each check decides from its own flag whether
                // it has anything to undo.
                for (CaptureCheck check : checks) {
                    check.cancel();
                }
            }
        };
    }
}
