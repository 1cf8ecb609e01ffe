/*
 * Another kind-dispatched Runnable holding two objects; run performs one of several posted tasks,
 * such as marking a camera use case inactive, calling a() on one or two objects, forwarding a
 * period-cleared or video-size event, delivering an event to a subscriber, or passing a module to
 * a ready handler. The objects' types must match the kind.
 */
package app.tasks;

import android.util.Pair;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler;

import java.util.Map;

import events.Event;
import events.Subscriber;
import media.VideoDimensions;
import mediautil.MediaUtil;
import playback.MediaSourceRegistry;
import source.SourceContract;
import stats.StatsCollector;
import video.VideoEvents;

public final class SecondaryTaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public SecondaryTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) this.first;
                String str = (String) this.second;
                camera2CameraImpl.getClass();
                camera2CameraImpl.debugLog("Use case " + str + " INACTIVE");
                // The use case is marked inactive before the session config is rebuilt, so the
                // rebuilt config no longer counts it as active.
                camera2CameraImpl.attachState.setInactive(str);
                camera2CameraImpl.updateSessionConfig();
                return;
            case 1:
                androidx.camera.core.n_2 primary = (androidx.camera.core.n_2) this.first;
                androidx.camera.core.n_2 secondary = (androidx.camera.core.n_2) this.second;
                androidx.camera.core.e_2.d_2 defaults = androidx.camera.core.e_2.p;
                primary.a();
                // The second object is optional; when it is null only the first gets a().
                if (secondary != null) {
                    secondary.a();
                    return;
                }
                return;
            case 3:
                MediaSourceRegistry.ForwardingListener forwardingListener = (MediaSourceRegistry.ForwardingListener) this.first;
                Pair pair = (Pair) this.second;
                // The pair carries the integer as first and the period id as second.
                forwardingListener.outer.eventListener.notifyPeriodCleared((Integer) pair.first, (SourceContract.PeriodId) pair.second);
                return;
            case 4:
                ((StatsCollector.Session) this.first).getClass();
                int counter = StatsCollector.counter;
                throw null;
            case 5:
                VideoEvents.Dispatcher dispatcher = (VideoEvents.Dispatcher) this.first;
                VideoDimensions videoDimensions = (VideoDimensions) this.second;
                dispatcher.getClass();
                int sdkInt = MediaUtil.sdkInt;
                // Forwards the new dimensions to the dispatcher's single listener.
                dispatcher.listener.onVideoSizeChanged(videoDimensions);
                return;
            case 6:
                Map.Entry entry = (Map.Entry) this.first;
                Event event = (Event) this.second;
                ((Subscriber) entry.getKey()).onEvent(event);
                return;
            // Reached for every kind without its own case, including 2, and always casts first to
            // ModuleReadyHandler.
            default:
                ModuleReadyHandler.a((ModuleReadyHandler) this.first, (ModuleInterface) this.second);
                return;
        }
    }
}
