/*
 * Reads and writes rows of the EcConnectSearchHistory table through Room, running every operation
 * as a suspending call via CoroutinesRoom.execute. Writes use the insert adapter and delete
 * statement built once in the constructor, each inside its own transaction. Reads bind a fresh
 * query, map each cursor row into an EcConnectSearchHistory and return the list. Each query is
 * acquired before execution and released in the callable's finally block, so it serves exactly one
 * run.
 */
package li.yapp.sdk.features.ecconnect.data.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EcConnectSearchHistoryDao_Impl implements EcConnectSearchHistoryDao {
    /**
     * Database that every query, transaction and shared statement helper below runs against.
     */
    public final RoomDatabase __db;
    /**
     * Reused by every insertOrUpdateHistory call; its INSERT OR REPLACE statement makes that
     * method an upsert.
     */
    public final EcConnectSearchHistoryInsertAdapter __insertAdapterOfEcConnectSearchHistory;
    /**
     * Shared delete statement that deleteAll must acquire and then hand back with release.
     */
    public final EcConnectSearchHistoryDeleteAllStatement __deleteAllStatement;

    public EcConnectSearchHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfEcConnectSearchHistory = new EcConnectSearchHistoryInsertAdapter(__db);
        this.__deleteAllStatement = new EcConnectSearchHistoryDeleteAllStatement(__db);
    }

    @Override
    public Object insertOrUpdateHistory(
            final EcConnectSearchHistory history, Continuation<? super Unit> continuation) {
        // The true argument runs the callable as a write off the caller's thread; an exception
        // from the insert reaches the suspended caller.
        return CoroutinesRoom.execute(__db, true, (Callable)new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertAdapterOfEcConnectSearchHistory.insert(history);
                    // Marking success is what lets endTransaction commit; if insert throws, this
                    // is skipped and the insert is rolled back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findLatestHistoriesOf(final int limit,
            Continuation<? super List<EcConnectSearchHistory>> continuation) {
        // Newest first, capped at limit rows: rows with updated_at 10, 40 and 20 and a limit of 2
        // come back as 40, then 20. A limit of 0 gives an empty list, and in SQLite a negative
        // limit removes the cap.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EcConnectSearchHistory ORDER BY updated_at DESC LIMIT ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        // Lets cancelling the calling coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EcConnectSearchHistory>>() {
            @Override
            public List<EcConnectSearchHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, not position, so the mapping does not depend on
                    // the column order of SELECT *; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    // Presized from the row count; an empty table yields an empty list, never
                    // null.
                    final List<EcConnectSearchHistory> _result = new ArrayList<EcConnectSearchHistory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EcConnectSearchHistory _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpKeyword;
                        // keyword may be NULL in the table, so it is mapped to a null String
                        // instead of being read with getString.
                        if (_cursor.isNull(_cursorIndexOfKeyword)) {
                            _tmpKeyword = null;
                        } else {
                            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                        }
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item = new EcConnectSearchHistory(_tmpId,_tmpKeyword,_tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs whether mapping succeeds or throws; once released the statement cannot
                    // be reused, so each call builds a new one.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findHistoryWithKeyword(final String keyword,
            Continuation<? super List<EcConnectSearchHistory>> continuation) {
        // Exact match on keyword, giving a list of zero or one entries; callers test for
        // emptiness, not null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EcConnectSearchHistory WHERE keyword = ? LIMIT 1", 1);
        int _argIndex = 1;
        // A null keyword binds SQL NULL, and keyword = NULL is never true in SQL, so that call
        // always returns an empty list.
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EcConnectSearchHistory>>() {
            @Override
            public List<EcConnectSearchHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final List<EcConnectSearchHistory> _result = new ArrayList<EcConnectSearchHistory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EcConnectSearchHistory _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpKeyword;
                        if (_cursor.isNull(_cursorIndexOfKeyword)) {
                            _tmpKeyword = null;
                        } else {
                            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                        }
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item = new EcConnectSearchHistory(_tmpId,_tmpKeyword,_tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, (Callable)new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Acquired before the transaction opens and released after it closes, so the
                // shared statement goes back even when the delete fails.
                final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * The mapping above reads only long and String columns, so no type converters are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
