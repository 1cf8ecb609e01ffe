/*
 * Runs deferred surface tasks chosen by kind. The tasks include wrapping a surface for a consumer,
 * replacing a surface view's pending surface request, and passing a string to a renderer
 * listener's decoder-released hook.
 */
package app.camera.task;

import internal.DeferredSurface;

import java.util.Objects;

import support.Logger;

public final class SurfaceRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SurfaceRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object arg = this.arg;

        switch (kind) {
            case 0: ((SessionStateCallbacks.Forwarder) target).getClass(); throw null;
            case 1: { function.Consumer consumer = (function.Consumer) target;
                      android.view.Surface surface = (android.view.Surface) arg;
                      consumer.accept(new androidx.camera.core.b_2(3, surface));
                      return; }
            case 2: ((app.dispatch.ReleaseCallback) target).getClass(); throw null;
            // Kind 3 replaces the holder callback's surface request. An earlier request still held
            // is logged, and a new UnavailableException is passed to its f.b before the new
            // request takes its place.
            case 3: { preview.SurfaceViewImpl impl = (preview.SurfaceViewImpl) target;
                      androidx.camera.core.q_2 request = (androidx.camera.core.q_2) arg;
                      preview.SurfaceViewImpl.HolderCallback state = impl.holderCallback;
                      androidx.camera.core.q_2 previous = state.surfaceRequest;
                      if (previous != null) {
                          Objects.toString(previous);
                          Logger.log(3, "SurfaceViewImpl");
                          androidx.camera.core.q_2 toCancel = state.surfaceRequest;
                          Objects.requireNonNull(toCancel);
                          DeferredSurface.UnavailableException callback = new DeferredSurface.UnavailableException();
                          toCancel.f.b(callback);
                      }
                      // The request, its size and completed=false are stored before tryToComplete,
                      // so that call sees the new request. If it returns false, the SurfaceView's
                      // holder is fixed to the request size; a 1280x720 request sets it to exactly
                      // 1280 by 720.
                      state.surfaceRequest = request;
                      android.util.Size size = request.b;
                      state.targetSize = size;
                      state.completed = false;
                      if (!state.tryToComplete()) {
                          Logger.log(3, "SurfaceViewImpl");
                          android.view.SurfaceView sf = state.this$0.surfaceView;
                          sf.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                          return;
                      }
                      return; }
            // Kind 4 requires a non-null dispatcher, checked through getClass, and forwards the
            // string argument unchanged to its listener's onDecoderReleased.
            case 4: { renderer.RendererListener.Dispatcher holder = (renderer.RendererListener.Dispatcher) target;
                      String message = (String) arg;
                      holder.getClass();
                      int kc = util.Platform.sdkInt;
                      holder.listener.onDecoderReleased(message);
                      return; }
            default: { androidx.activity.j.f(target);
                      String query = (String) arg;
                      throw null; }
        }
    }
}
