/*
 * Gives Room a shared statement that empties the search history table.
 */
package li.yapp.sdk.features.ecconnect.data.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Supplies the SQL Room uses to delete every EcConnectSearchHistory row.
 */
class EcConnectSearchHistoryDeleteAllStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * SharedSQLiteStatement compiles this query once and reuses it, so the query must stay a fixed
     * string.
     */
    override fun createQuery(): String = "DELETE FROM EcConnectSearchHistory"
}
