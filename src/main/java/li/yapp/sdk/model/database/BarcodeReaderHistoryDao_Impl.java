package li.yapp.sdk.model.database;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of {@link BarcodeReaderHistoryDao}, in the shape Room generates.
 */
public final class BarcodeReaderHistoryDao_Impl implements BarcodeReaderHistoryDao {
    private final RoomDatabase __db;

    public BarcodeReaderHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
