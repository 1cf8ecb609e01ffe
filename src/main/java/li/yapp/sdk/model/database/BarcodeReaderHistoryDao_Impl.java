/*
 * Implements the barcode history DAO on Room. A prepared INSERT OR REPLACE adapter writes one row
 * per barcode inside a transaction, and the query reads rows newest first into new entity objects.
 * Both calls go through CoroutinesRoom.execute, which suspends the caller while the work runs on
 * Room's executor.
 */
package li.yapp.sdk.model.database;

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
 * Room's implementation of {@link BarcodeReaderHistoryDao}, in the shape Room generates.
 */
public final class BarcodeReaderHistoryDao_Impl implements BarcodeReaderHistoryDao {
    private final RoomDatabase __db;
    /**
     * Holds the prepared insert statement and binds each entity into it.
     */
    private final EntityInsertionAdapter<BarcodeReaderHistory> __insertionAdapterOfBarcodeReaderHistory;

    public BarcodeReaderHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBarcodeReaderHistory = new EntityInsertionAdapter<BarcodeReaderHistory>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes any row with the same barcode before inserting, so a code
                // read again keeps one row with its new time.
                return "INSERT OR REPLACE INTO `BarcodeReaderHistory` (`barcode`,`updated_at`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BarcodeReaderHistory entity) {
                // Bind positions are 1-based and follow the column order in the query above.
                statement.bindString(1, entity.getBarcode());
                statement.bindLong(2, entity.getUpdatedAt());
            }
        };
    }

    @Override
    public Object insertOrUpdateHistory(final BarcodeReaderHistory history, Continuation<? super Unit> continuation) {
        // true asks for a transaction-bound dispatch. Inside it, the insert commits only once
        // setTransactionSuccessful is reached, and endTransaction rolls it back otherwise.
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                __insertionAdapterOfBarcodeReaderHistory.insert(history);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object findLatestHistoriesOf(final int limit, Continuation<? super List<BarcodeReaderHistory>> continuation) {
        // The pooled statement holds one argument and must be released, which the finally below
        // does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BarcodeReaderHistory ORDER BY updated_at DESC LIMIT ?", 1);
        _statement.bindLong(1, limit);
        // Lets cancelling the calling coroutine abort the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Throws if the table lacks either column, rather than reading from a wrong index.
                final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                final List<BarcodeReaderHistory> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new BarcodeReaderHistory(_cursor.getString(_cursorIndexOfBarcode), _cursor.getLong(_cursorIndexOfUpdatedAt)));
                }
                return _result;
            } finally {
                // Runs even when reading a row throws, so the cursor is closed and the statement
                // goes back to the pool.
                _cursor.close();
                _statement.release();
            }
        }, continuation);
    }
}
