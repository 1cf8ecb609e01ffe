/*
 * Defers one listener call to whatever executor runs it. The integer kind given at construction
 * picks the call, and the stored target and argument are cast to the types that case expects.
 */
package app.camera.task;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // The casts happen only when run executes. A target or arg that does not match the kind
        // throws ClassCastException then, not when the task is created.
        int kind = this.kind;
        Object target = this.target;
        Object arg = this.arg;

        switch (kind) {
            case 0: ((SessionStateCallbacks.Forwarder) target).getClass(); throw null;
            case 1: { androidx.camera.core.l_2.d_2 listener = (androidx.camera.core.l_2.d_2) target;
                      androidx.camera.core.q_2 result = (androidx.camera.core.q_2) arg;
                      androidx.camera.core.l_2.c_2 kitchen = androidx.camera.core.l_2.q;
                      listener.b(result);
                      return; }
            case 2: ((androidx.camera.core.q_2.e_2) target).a((androidx.camera.core.q_2.d_2) arg); return;
            // Any kind other than 0, 1 and 2 lands here. The target must be a renderer dispatcher
            // and the arg an Exception, which goes to the dispatcher's listener as an error.
            default: { renderer.RendererListener.Dispatcher holder = (renderer.RendererListener.Dispatcher) target;
                      Exception exception = (Exception) arg;
                      holder.getClass();
                      int kc = util.Platform.sdkInt;
                      holder.listener.onError(exception);
                      return; }
        }
    }
}
