package li.yapp.sdk.features.freelayout.data.db;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of {@link SearchBarHistoryDao}, in the shape Room generates.
 */
public final class SearchBarHistoryDao_Impl implements SearchBarHistoryDao {
    private final RoomDatabase __db;

    public SearchBarHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
