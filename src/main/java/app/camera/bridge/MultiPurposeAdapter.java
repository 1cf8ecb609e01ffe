/*
 * Implements four callback interfaces from one stored (mode, owner, extra) triple, which each
 * method casts differently. a compares track formats, using dimensions t and u, with a viewport
 * and flags which ones to connect. apply reads events and their metadata rows for a context and
 * merges them. e publishes a completer and returns a description. Only e reads mode; the other
 * methods assume the constructor received the types they cast to.
 */
package app.camera.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.util.Size;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.tasks.o1_2;

public final class MultiPurposeAdapter implements
        k3.b_2.c_2,
        n5.o_2.a_2,
        f6.i_2.g_2.a_2,
        pb.j.a_2 {

    /**
     * Read only by e: 0 selects the "-Surface" label and AtomicReference owner, and any other
     * value selects the future-description path.
     */
    public final int mode;
    public final Object owner;
    public final Object extra;

    public MultiPurposeAdapter(int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object value) {
        ((t5.b_2) value).getClass();
    }

    @Override
    public final mf.n0 a(int offset, k5.l0_2 tracks, int[] roles) {
        f6.i_2.c_2 host = (f6.i_2.c_2) this.owner;
        int[] supportedCounts = (int[]) this.extra;
        mf.m0_2<Integer> sampleRateParam = f6.i_2.j;

        // Indexed by group offset; the same value is passed into every h_2 built for this group.
        int sampleRate = supportedCounts[offset];
        // Holds the smallest area among formats that cover the fitted viewport; it stays MAX_VALUE
        // when the viewport is unbounded or no format qualifies.
        int minArea = Integer.MAX_VALUE;

        int viewportWidth = host.l;
        int viewportHeight = host.m;
        // A viewport dimension of MAX_VALUE means no limit, so the whole scan is skipped.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (int i = 0; i < tracks.d; i++) {
                k5.p_2 format = tracks.g[i];
                int fw = format.t;
                // Formats with a non-positive width or height never count toward the minimum.
                if (fw > 0) {
                    int fh = format.u;
                    if (fh > 0) {
                        int targetW = viewportWidth;
                        int targetH = viewportHeight;

                        // When n is set, the viewport is swapped to match the format's
                        // orientation, so a 1920x1080 format against a 1080x1920 viewport is
                        // fitted into 1920x1080.
                        if (host.n) {
                            boolean formatLandscape = fw > fh;
                            boolean viewportLandscape = viewportWidth > viewportHeight;
                            if (formatLandscape != viewportLandscape) {
                                targetW = viewportHeight;
                                targetH = viewportWidth;
                            }
                        }

                        Point fitted;
                        // Fits the format inside the target while keeping its aspect ratio,
                        // rounding the other side up; 1280x720 into 1000x1000 gives 1,280,000 >=
                        // 720,000, then (1000, 721279/1280 = 563).
                        if (fw * targetH >= fh * targetW) {
                            int base = n5.b0_2.a;
                            fitted = new Point(targetW, ((fh * targetW) + fw - 1) / fw);
                        } else {
                            int base = n5.b0_2.a;
                            fitted = new Point(((fw * targetH) + fh - 1) / fh, targetH);
                        }

                        int area = fw * fh;
                        // Each side must reach 98% of the fitted size, truncated; in the example,
                        // 1280 >= 980 and 720 >= 551, so area 921,600 is a candidate.
                        boolean widthSatisfies = fw >= (int) (fitted.x * 0.98f);
                        boolean heightSatisfies = fh >= (int) (fitted.y * 0.98f);
                        if (widthSatisfies && heightSatisfies && area < minArea) {
                            minArea = area;
                        }
                    }
                }
            }
        }

        mf.v_2.b_2 candidates = mf.v_2.e;
        mf.v_2.a_2 builder = new mf.v_2.a_2();

        for (int i = 0; i < tracks.d; i++) {
            k5.p_2 format = tracks.g[i];
            // A dimension of -1 marks an unknown size, which gets area -1 and is excluded below
            // unless no minimum was found.
            int area = (format.t == -1 || format.u == -1) ? -1 : format.t * format.u;

            // Every track is connected when no minimum exists; otherwise only known-size tracks
            // with area at or below the minimum are connected, including smaller ones that failed
            // the fit test.
            boolean shouldConnect = minArea == Integer.MAX_VALUE ||
                    (area != -1 && area <= minArea);

            int role = roles[i];
            // Adds one entry per track index, in track order, carrying that track's role and
            // connect flag.
            builder.b(new f6.i_2.h_2(offset, tracks, i, host, role, sampleRate, shouldConnect));
        }

        return builder.e();
    }

    @Override
    public final Object apply(Object db) {
        // Here, owner and extra are read as the repository and the context.
        pb.j repo = (pb.j) this.owner;
        kb.k_2 context = (kb.k_2) this.extra;
        SQLiteDatabase database = (SQLiteDatabase) db;
        hb.b_2 storeDefault = pb.j.h;
        repo.getClass();

        ArrayList<pb.h_2> events = new ArrayList<>();
        // Without a context id, no event rows are read, yet the metadata query below still runs,
        // with an empty IN list.
        Long contextId = pb.j.c(database, context);
        if (contextId != null) {
            String table = "events";
            String[] columns = new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms",
                    "payload_encoding", "payload", "code", "inline"};
            String selection = "context_id = ?";
            String[] selectionArgs = new String[]{contextId.toString()};
            // The maximum number of event rows comes from repo.g.c().
            String limit = String.valueOf(repo.g.c());

            Cursor cursor = !(database instanceof SQLiteDatabase)
                    ? database.query(table, columns, selection, selectionArgs, null, null, null, limit)
                    : SQLiteInstrumentation.query(database, table, columns, selection, selectionArgs, null, null, null, limit);
            // The events list handed to t5.s_2 is the same list merged and returned below.
            pb.j.f(cursor, new t5.s_2(repo, events, context));
        }

        HashMap<Long, Set<pb.j.b_2>> extensions = new HashMap<>();

        // Builds a comma-separated id list; ids 4 and 9 give "event_id IN (4,9)".
        StringBuilder sb = new StringBuilder();
        sb.append("event_id IN (");
        int index = 0;
        for (; index < events.size(); ++index) {
            pb.h_2 evt = events.get(index);
            sb.append(evt.b());
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');

        String table2 = "event_metadata";
        String[] columns2 = new String[]{"event_id", "name", "value"};
        String selection2 = sb.toString();

        Cursor cursor = !(database instanceof SQLiteDatabase)
                ? database.query(table2, columns2, selection2, null, null, null, null)
                : SQLiteInstrumentation.query(database, table2, columns2, selection2, null, null, null, null);
        // extensions is filled through o1_2 and then looked up by each event's id.
        pb.j.f(cursor, new o1_2(extensions));

        ListIterator<pb.h_2> iter = events.listIterator();
        while (iter.hasNext()) {
            pb.h_2 originalEvent = iter.next();
            // Events with no metadata entry are left unchanged.
            if (!extensions.containsKey(originalEvent.b())) {
                continue;
            }

            // Starts from originalEvent.a().i(), adds each (a, b) pair, then replaces the element
            // through iter.set, so the list keeps its order and size.
            kb.a_2.a_3 metadataBuilder = originalEvent.a().i();
            Set<pb.j.b_2> extraEntries = extensions.get(originalEvent.b());
            for (pb.j.b_2 e : extraEntries) {
                metadataBuilder.a(e.a, e.b);
            }

            pb.b_2 mergedEvent = new pb.b_2(
                    originalEvent.b(),
                    originalEvent.c(),
                    metadataBuilder.b());
            iter.set(mergedEvent);
        }

        return events;
    }

    @Override
    public final String e(k3.b_2.a_2 completer) {
        AtomicReference<Object> ref;
        String suffix;
        // Both branches publish the completer; mode 0 stores it in an AtomicReference and returns
        // extra plus "-Surface", and any other mode stores it in the future's m field and
        // describes the size and hash code.
        switch (this.mode) {
            case 0: {
                ref = (AtomicReference<Object>) this.owner;
                suffix = (String) this.extra;
                ref.set(completer);
                return suffix + "-Surface";
            }
            default:
                j0.a_2 future = (j0.a_2) this.owner;
                Size size = (Size) this.extra;
                future.m = completer;
                return "SettableFuture size: " + size + " hashCode: " + future.hashCode();
        }
    }
}
