/*
 * Adapts one stored state object to four callback interfaces, casting it per method into curve
 * parameters, a context, or a cache passed to device-info listeners.
 */
package app.camera.bridge;

import android.content.Context;

public final class CameraProviderAdapter implements
        androidx.camera.core.m_2.e_2,
        p.a_2,
        b2.h_2,
        n5.o_2.a_2 {

    public final Object state;

    public CameraProviderAdapter(Object state) {
        this.state = state;
    }

    @Override
    public final double f(double value) {
        b2.o_2 params = (b2.o_2) this.state;
        double broadband = params.b;
        // Piecewise curve with threshold e: at or above it, the result is (b*value + c)^a, and
        // below it, value*d; with a=2, b=1, c=0, d=3, e=1, f(2)=4 and f(0.5)=1.5.
        double adjusted = value >= params.e
                ? Math.pow((broadband * value) + params.c, params.a)
                : value * params.d;
        return adjusted;
    }

    @Override
    public final Object apply(Object cacheFuture) {
        Context context = (Context) this.state;
        CameraInstance future = (CameraInstance) cacheFuture;
        androidx.camera.lifecycle.e_2 provider = androidx.camera.lifecycle.e_2.f;
        // Stores the future on the shared static provider and calls b0.g_2.a with the context,
        // then returns that same shared instance.
        provider.e = future;
        b0.g_2.a(context);
        provider.getClass();
        return provider;
    }

    @Override
    public final void invoke(Object callback) {
        // Notifies the callback with the stored state as the changed device info.
        k5.l_2 cache = (k5.l_2) this.state;
        ((k5.f0_2.c_2) callback).onDeviceInfoChanged(cache);
    }
}
