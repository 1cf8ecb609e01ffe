/*
 * On an image event, reads bridge.g and ignores the event when that yields null; otherwise it runs
 * an i_2 task with mode 1 for the target on target.w. The image argument itself is not used.
 */
package app.camera.bridge;

public final class ImageCallbackAdapter implements androidx.camera.core.d_2.a_2 {
    public final androidx.camera.core.g_2.b_2 bridge;

    public ImageCallbackAdapter(androidx.camera.core.g_2.b_2 bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void a(androidx.camera.core.j image) {
        androidx.camera.core.g_2 target = this.bridge.g.get();
        if (target != null) {
            androidx.activity.i_2 runnable = new androidx.activity.i_2(1, target);
            target.w.execute(runnable);
        }
    }
}
