/*
 * Implements the two DAO calls as suspend functions by handing blocks to CoroutinesRoom.execute,
 * which runs them off the caller's thread and resumes the continuation with the result. The insert
 * goes through an adapter created once per DAO and runs inside a transaction. The query binds its
 * two parameters into a pooled statement and maps the cursor rows to SearchBarHistory objects. It
 * then closes the cursor and releases the statement whether or not mapping succeeds.
 */
package li.yapp.sdk.features.freelayout.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of {@link SearchBarHistoryDao}, in the shape Room generates.
 */
public final class SearchBarHistoryDao_Impl implements SearchBarHistoryDao {
    private final RoomDatabase __db;
    /**
     * Created once in the constructor and reused for every insert.
     */
    private final EntityInsertionAdapter<SearchBarHistory> __insertionAdapterOfSearchBarHistory;

    public SearchBarHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchBarHistory = new EntityInsertionAdapter<SearchBarHistory>(__db) {
            @Override
            public String createQuery() {
                // The column order here must match the bind indexes below: 1 is url, 2 is keyword,
                // 3 is updated_at.
                return "INSERT OR REPLACE INTO `SearchBarHistory` (`url`,`keyword`,`updated_at`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchBarHistory entity) {
                statement.bindString(1, entity.getUrl());
                statement.bindString(2, entity.getKeyword());
                statement.bindLong(3, entity.getUpdatedAt());
            }
        };
    }

    @Override
    public Object insertOrUpdateHistory(final SearchBarHistory history, Continuation<? super Unit> continuation) {
        // true marks the block as transactional for CoroutinesRoom.
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                __insertionAdapterOfSearchBarHistory.insert(history);
                // If insert throws, this line is skipped, so endTransaction rolls back and the
                // exception reaches the caller.
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object findLatestHistoriesOf(final String url, final int limit,
            Continuation<? super List<SearchBarHistory>> continuation) {
        // Taken from Room's statement pool with two argument slots. It must be released, which the
        // finally below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchBarHistory WHERE url = ? ORDER BY updated_at DESC LIMIT ?", 2);
        _statement.bindString(1, url);
        // limit is bound as a long; the repository's 5 yields at most five rows.
        _statement.bindLong(2, limit);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Columns are found by name, so the mapping doesn't depend on the order SELECT *
                // returns. A missing column throws.
                final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                // Sized to the row count up front. No matching rows gives an empty list, never
                // null.
                final List<SearchBarHistory> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new SearchBarHistory(_cursor.getString(_cursorIndexOfUrl),
                            _cursor.getString(_cursorIndexOfKeyword), _cursor.getLong(_cursorIndexOfUpdatedAt)));
                }
                return _result;
            } finally {
                // Runs even when mapping throws, so the cursor is always closed and the statement
                // returned to the pool.
                _cursor.close();
                _statement.release();
            }
        }, continuation);
    }
}
