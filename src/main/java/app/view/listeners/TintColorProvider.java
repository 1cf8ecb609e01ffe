package app.view.listeners;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import events.ListenerRegistry;

import tracking.TrackingListener;

import values.ValueProvider;

/**
 * A value provider class that provides a PorterDuffColorFilter representing a tint color.
 */
public final class TintColorProvider implements ValueProvider, ListenerRegistry.Callback {
    public final int color;

    /**
     * @param eventContext Not retained.
     * @param color        Tint color.
     */
    public TintColorProvider(TrackingListener.EventContext eventContext, int color) {
        this.color = color;
    }

    /**
     * Color is an ARGB int passed to the filter unchanged.
     */
    public TintColorProvider(int color) {
        this.color = color;
    }

    @Override
    public PorterDuffColorFilter getValue() {
        // A new filter is built on each call, so callers do not share one instance. SRC_ATOP tints
        // only the drawn pixels and leaves transparent ones clear.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    // Only verifies that the listener is a non-null TrackingListener.
    @Override
    public void invoke(Object listener) {
        // Both branches do the same thing, so the color has no effect here.
        switch (color) {
            case 0:
                {
                    ((TrackingListener) listener).getClass();
                    return;
                }
            default:
                {
                    ((TrackingListener) listener).getClass();
                    return;
                }
        }
    }
}
