/*
 * Defers either a capture-session surface callback or a renderer format-change notice, chosen by
 * kind. The target, argument and extra value are stored at construction and cast in run.
 */
package app.camera.task;

import java.util.Objects;

public final class SessionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;

    public SessionRunnable(int kind, Object target, Object arg, Object extra) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object arg = this.arg;
        Object extra = this.extra;

        switch (kind) {
            // Kind 0 checks the forwarder is non-null through getClass. It then gives the session
            // and surface to the static surface-prepared handler with null as the first argument.
            case 0: { SessionStateCallbacks.Forwarder owner = (SessionStateCallbacks.Forwarder) target;
                      android.hardware.camera2.CameraCaptureSession session = (android.hardware.camera2.CameraCaptureSession) arg;
                      android.view.Surface surface = (android.view.Surface) extra;
                      owner.getClass();
                      SurfaceCallbacks.onSurfacePrepared(null, session, surface);
                      return; }
            // Any other kind treats target as a renderer dispatcher. Its listener must be
            // non-null, or requireNonNull throws before the listener gets the new track format and
            // the reuse evaluation taken from extra.
            default: { renderer.RendererListener.Dispatcher holder = (renderer.RendererListener.Dispatcher) target;
                      track.TrackFormat result = (track.TrackFormat) arg;
                      playback.ReuseEvaluation callback = (playback.ReuseEvaluation) extra;
                      holder.getClass();
                      int kc = util.Platform.sdkInt;
                      renderer.RendererListener owner = holder.listener;
                      Objects.requireNonNull(owner);
                      owner.onFormatChanged(result, callback);
                      return; }
        }
    }
}
