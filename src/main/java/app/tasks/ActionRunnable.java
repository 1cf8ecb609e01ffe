/*
 * Runs one of several deferred actions picked by an integer kind, casting its two stored objects
 * to whatever that kind needs. Kind 0 hands an observed value to an observer, kind 2 acquires a
 * media session for a preacquired reference, kind 4 forwards an event to a subscription's
 * executor, and any kind not listed finishes an SDK ready callback. All fields are final, so an
 * instance can be built on one thread and run on another.
 */
package app.tasks;

import android.os.Looper;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.WhenReadyHandler;

import java.util.Objects;

import drm.SessionManager;
import eventbus.Event;
import eventbus.Subscription;
import media.MediaFormat;
import observe.ObservedValue;
import observe.ValueObserver;
import selection.SelectionDefaults;

public final class ActionRunnable implements Runnable {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in run; what first and second hold depends on this value.
     */
    public final int kind;

    public ActionRunnable(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((ValueObserver) this.first).onValue((ObservedValue) this.second);
                return;
            case 1:
                androidx.activity.j.f(this.first);
                throw null;
            case 2:
                SessionManager.PreacquiredReference reference = (SessionManager.PreacquiredReference) this.first;
                MediaFormat format = (MediaFormat) this.second;
                SessionManager manager = reference.this$0;
                // Acquires only while the manager's prepare count is nonzero and the reference has
                // not been released; otherwise the format is dropped and nothing is recorded.
                if (manager.prepareCount != 0 && !reference.released) {
                    Looper looper = manager.playbackLooper;
                    // Acquisition needs the playback looper, so a null looper fails here with a
                    // NullPointerException before any session is created.
                    Objects.requireNonNull(looper);
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    // The reference is added to the manager's list only after its session field
                    // has been set.
                    manager.preacquiredReferences.add(reference);
                    return;
                }
                return;
            case 3:
                androidx.activity.j.f(this.first);
                int defaultValue = SelectionDefaults.DEFAULT_VALUE;
                throw null;
            case 4:
                Subscription subscription = (Subscription) this.first;
                Event event = (Event) this.second;
                // An inactive subscription drops the event; an active one gets it re-wrapped as an
                // EventRunnable of kind 5 and run on the subscription's own executor instead of
                // here.
                if (subscription.active) {
                    EventRunnable task = new EventRunnable(5, subscription, event);
                    subscription.executor.execute(task);
                    return;
                }
                return;
            default:
                WhenReadyHandler.a((WhenReadyHandler) this.first, (SFMCSdk) this.second);
                return;
        }
    }
}
