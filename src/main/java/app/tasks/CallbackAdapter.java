/*
 * Serves several callback interfaces from one object, each method casting the single stored target
 * to the type it expects, so an instance only works for the interface its target matches. apply
 * groups metadata rows from a cursor into a map of sets keyed by id. b reacts to an activity
 * result for a point-card fragment. attach installs a release completer on a capture session under
 * its lock, and complete passes an SDK initialization status to a module ready listener.
 */
package app.tasks;

import android.app.Application;
import android.database.Cursor;

import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import callbacks.CallbackHub;
import concurrent.FutureBridge;
import encoding.EncodingType;
import eventstore.EventStore;
import guards.Guards;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import pointcard.ResultForwarder;
import runtime.NullChecks;

public final class CallbackAdapter implements FutureBridge.Source, EventStore.Transform, MarketingCloudSdk.InitializationListener,
        androidx.activity.result.b_2, CallbackHub.Listener {
    /**
     * Holds a map, a fragment, a capture session or a module ready listener, depending on which
     * interface method is called.
     */
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        EncodingType defaultEncoding = EventStore.DEFAULT_ENCODING;
        // Column 0 is read as the id and columns 1 and 2 as the metadata pair; the result lives in
        // the map, and the return value is always null.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            // The first row for an id creates its set and later rows reuse it, so rows (7,a,b) and
            // (7,c,d) give map entry 7 -> {(a,b),(c,d)}.
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public void b(Object obj) {
        YLPointCardFragment yLPointCardFragment = (YLPointCardFragment) this.target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
        NullChecks.checkParameter(yLPointCardFragment, "this$0");
        NullChecks.checkParameter(result, "result");
        // The transition end is reported for every result, before the result value is checked.
        yLPointCardFragment.getViewModel().onTransitionFinished();
        // Only a result whose d equals -1 goes on to forwarding and closing; any other value stops
        // here.
        if (result.d == -1) {
            BaseApplication baseApplication = null;
            // The application is reached through the activity, so a detached fragment yields null
            // and forwarding is skipped.
            Application application = yLPointCardFragment.getActivity() != null ? yLPointCardFragment.getActivity().getApplication() : null;
            if (application instanceof BaseApplication) {
                baseApplication = (BaseApplication) application;
            }
            if (baseApplication != null) {
                baseApplication.runOnMainActivity(new ResultForwarder(result));
            }
            // The hosting activity is finished unless it is the main activity, which is left open.
            if (!(yLPointCardFragment.getActivity() instanceof YLMainActivity) && yLPointCardFragment.getActivity() != null) {
                yLPointCardFragment.getActivity().finish();
            }
        }
    }

    @Override
    public String attach(FutureBridge.Completion completion) {
        CaptureSession session = (CaptureSession) this.target;
        // The lock keeps the null check and the assignment together; a second attach while a
        // completer is still set fails the state check.
        synchronized (session.lock) {
            Guards.checkState("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = completion;
            // Returns a label that names the session.
            return "Release[session=" + session + "]";
        }
    }

    @Override
    public void complete(InitializationStatus initializationStatus) {
        MarketingCloudConfig.b((ModuleReadyListener) this.target, initializationStatus);
    }
}
