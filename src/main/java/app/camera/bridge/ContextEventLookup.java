/*
 * Serves two callbacks from one pair of stored objects, whose types depend on which method is
 * called. e publishes a completer and returns a cancellation label. apply reports whether any
 * event row exists for a context, so the constructor arguments must match the intended call.
 */
package app.camera.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.concurrent.atomic.AtomicReference;

public final class ContextEventLookup implements k3.b_2.c_2, pb.j.a_2 {
    public final Object repository;
    public final Object context;

    public ContextEventLookup(Object repository, Object context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final String e(k3.b_2.a_2 completer) {
        AtomicReference<Object> ref = (AtomicReference<Object>) this.repository;
        String prefix = (String) this.context;
        // The completer is published through the AtomicReference so that its holder can reach it
        // after this returns; a prefix of "x" yields "x-cancellation".
        ref.set(completer);
        return prefix + "-cancellation";
    }

    @Override
    public final Object apply(Object db) {
        pb.j repository = (pb.j) this.repository;
        kb.k_2 context = (kb.k_2) this.context;
        SQLiteDatabase database = (SQLiteDatabase) db;
        hb.b_2 storeDefault = pb.j.h;
        repository.getClass();
        Long contextId = pb.j.c(database, context);
        // A context with no id yields false without any query.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        SQLiteDatabase readable = repository.b();
        String sql = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
        String[] args = new String[]{contextId.toString()};
        // The query runs on repository.b(), not on the database argument; an SQLiteDatabase goes
        // through New Relic's SQLiteInstrumentation, otherwise rawQuery is called directly.
        Cursor cursor = !(readable instanceof SQLiteDatabase)
                ? readable.rawQuery(sql, args)
                : SQLiteInstrumentation.rawQuery(readable, sql, args);
        try {
            // With LIMIT 1, moveToNext is true exactly when some event exists; finally closes the
            // cursor even if the call throws.
            return Boolean.valueOf(cursor.moveToNext());
        } finally {
            cursor.close();
        }
    }
}
