/*
 * Room's DAO implementation for the search history: it keeps the database it is given and, with no
 * queries declared, does nothing else.
 */
package li.yapp.sdk.features.news.data.db;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of {@link NewsSearchHistoryDao}, in the shape Room generates.
 */
public final class NewsSearchHistoryDao_Impl implements NewsSearchHistoryDao {
    private final RoomDatabase __db;

    public NewsSearchHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
