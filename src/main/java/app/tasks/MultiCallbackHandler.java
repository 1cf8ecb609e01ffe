/*
 * One handler class serving several callback interfaces, each of which casts the held subject to
 * the type it expects. apply marks a stream observer as streaming, onDrag closes a coupon detail
 * screen past a threshold, transform applies an RGB color space's transfer function, and invoke
 * either forwards loading state to a player listener or only checks its argument.
 */
package app.tasks;

import android.graphics.ColorSpace;

import analytics.TintTarget;
import arch.ValueFunction;
import colorspace.DoubleOperator;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import media.PlayerEvents;
import mediautil.ListenerRegistry;
import playback.PlaybackSnapshot;
import playback.PlayerCore;
import preview.PreviewSurface;
import preview.StreamStateObserver;
import runtime.KotlinIntrinsics;
import swipe.DragListener;
import swipe.DragState;

public final class MultiCallbackHandler implements ValueFunction, DoubleOperator, ListenerRegistry.ValueListener, DragListener {

    public final int kind;
    /**
     * Its real type depends on which interface method is called; calling a method whose cast does
     * not match the subject throws ClassCastException.
     */
    public final Object subject;

    public MultiCallbackHandler(int i, Object obj) {
        this.kind = i;
        this.subject = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming value is cast to Void and otherwise ignored; the observer is always set to
        // STREAMING and null is returned.
        PreviewSurface.StreamState state = PreviewSurface.StreamState.STREAMING;
        StreamStateObserver observer = (StreamStateObserver) subject;
        Void v = (Void) obj;
        observer.update(state);
        return null;
    }

    @Override
    public final void onDrag(DragState dragState, float f) {
        YLCouponDetailFragment yLCouponDetailFragment = (YLCouponDetailFragment) subject;
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        KotlinIntrinsics.checkParameter(yLCouponDetailFragment, "this$0");
        // Only a drag distance strictly above the threshold finishes the screen; before that, the
        // drag content's touch listener is removed and overscroll mode is set to 0 when a drag
        // state is present.
        if (f > yLCouponDetailFragment.dismissThreshold) {
            if (dragState != null) {
                dragState.content.getView().setOnTouchListener(null);
                dragState.content.getView().setOverScrollMode(0);
            }
            yLCouponDetailFragment.finish();
        }
    }

    @Override
    public final double transform(double d) {
        // Applies the color space's opto-electronic transfer function to one component value.
        return ((ColorSpace.Rgb) subject).getOetf().applyAsDouble(d);
    }

    @Override
    public final void invoke(Object obj) {
        int i = kind;
        switch (i) {
            // Kind 4 sends the snapshot's loading flag to both the old and new loading callbacks
            // of the listener.
            case 4:
                PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) subject;
                PlayerEvents.Listener listener = (PlayerEvents.Listener) obj;
                int i2 = PlayerCore.instanceCounter;
                listener.onLoadingChanged(playbackSnapshot.loading);
                listener.onIsLoadingChanged(playbackSnapshot.loading);
                return;
            default:
                ((TintTarget) obj).getClass();
                return;
        }
    }
}
