/*
 * Builds and fills Room's upsert statement for EcConnectSearchHistory, binding the entity's fields
 * in the order of its column list.
 */
package li.yapp.sdk.features.ecconnect.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EcConnectSearchHistoryInsertAdapter extends EntityInsertionAdapter<EcConnectSearchHistory> {
    public EcConnectSearchHistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif stores an id of 0 as NULL, which an integer primary key column fills with a new
        // rowid; OR REPLACE overwrites any row that already holds the given id.
        return "INSERT OR REPLACE INTO `EcConnectSearchHistory` (`id`,`keyword`,`updated_at`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, EcConnectSearchHistory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKeyword() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getKeyword());
        }
        statement.bindLong(3, entity.getUpdatedAt());
    }
}
