/*
 * Adapts one stateless object to several interfaces, with kind choosing the branch where one
 * method serves several uses. The default branch of apply lists the distinct transport contexts
 * that have at least one stored event. parseBundle rebuilds a percent rating for kind 5 or a track
 * group list for any other kind from a Bundle. The other methods behave the same for every kind:
 * dispatching a DRM event, accepting converged captures, an identity curve and a source that only
 * reports an error.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import curves.DoubleCurve;
import drm.DrmEvents;
import encoding.EncodingType;
import eventstore.EventStore;
import functions.ValueMapper;
import mapping.RowMapper;
import media.BaseRating;
import media.BundleValue;
import media.MediaTrackGroup;
import media.PercentRating;
import mediautil.BundleLists;
import mediautil.Checks;
import mediautil.ValueConsumer;
import reactive.Stream;
import subscribe.Source;
import tracks.TrackGroupList;

public final class QueryDispatchAdapter implements CapturePipeline.ResultWaiter.Condition, ValueMapper, DoubleCurve,
        BundleValue.Factory, ValueConsumer, EventStore.Transform, Source {
    /**
     * Only apply and parseBundle read this value.
     */
    public final int kind;

    public QueryDispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        ((DrmEvents.Dispatcher) obj).dispatch();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2: {
                List list = (List) obj;
                return null;
            }
            case 3: {
                List list = (List) obj;
                androidx.camera.core.h_2.f config = androidx.camera.core.h_2.D;
                return null;
            }
            default: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                EncodingType defaultEncoding = EventStore.DEFAULT_ENCODING;
                // Plain databases go through the monitoring agent's instrumented query.
                Cursor rawQuery = !(database instanceof SQLiteDatabase) ? database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]) : SQLiteInstrumentation.rawQuery(database, "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // Rows are mapped with RowMapper(3); because of distinct in the join, a context
                // with three events appears once.
                return (List) EventStore.withCursor(rawQuery, new RowMapper(3));
            }
        }
    }

    @Override
    public boolean isValidCapture(TotalCaptureResult totalCaptureResult) {
        // Delegates with false as the second argument of isConverged.
        return CapturePipeline.isConverged(totalCaptureResult, false);
    }

    @Override
    public double passThrough(double value) {
        // Identity curve: an input of 0.25 returns 0.25.
        return value;
    }

    @Override
    public void reportError(Stream.Receiver receiver) {
        // Reports an error at once and emits no values.
        receiver.onError(new Throwable("No argument"));
    }

    @Override
    public BundleValue parseBundle(Bundle bundle) {
        BundleValue value;
        int kind = this.kind;
        boolean typeMatches = true;
        // Kind 5 requires the bundle's type key to be 1, so a different type, or a missing one
        // read as -1, fails checkArgument.
        if (kind == 5) {
            String key = PercentRating.KEY_PERCENT;
            if (bundle.getInt(BaseRating.KEY_TYPE, -1) != 1) {
                typeMatches = false;
            }
            Checks.checkArgument(typeMatches);
            float percent = bundle.getFloat(PercentRating.KEY_PERCENT, -1.0f);
            // -1.0 is the absence default, so a missing percent and a stored -1.0 both give the
            // no-argument rating, while 40.0 gives PercentRating(40.0).
            if (percent == -1.0f) {
                value = new PercentRating();
            } else {
                value = new PercentRating(percent);
            }
        } else {
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupList.KEY_GROUPS);
            // A missing groups key falls back to the no-argument list; otherwise each bundled
            // entry is rebuilt in order through MediaTrackGroup.FACTORY.
            if (parcelableArrayList == null) {
                value = new TrackGroupList();
            } else {
                value = new TrackGroupList((MediaTrackGroup[]) BundleLists.fromBundleList(MediaTrackGroup.FACTORY, parcelableArrayList).toArray(new MediaTrackGroup[0]));
            }
        }
        return value;
    }
}
