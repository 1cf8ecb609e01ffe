/*
 * Implements the analytics DAO interface by keeping the RoomDatabase passed to its constructor,
 * since the interface declares nothing more.
 */
package li.yapp.sdk.model.database;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of {@link YappliAnalyticsDataDao}, in the shape Room generates.
 */
public final class YappliAnalyticsDataDao_Impl implements YappliAnalyticsDataDao {
    private final RoomDatabase __db;

    public YappliAnalyticsDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
