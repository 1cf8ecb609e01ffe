/*
 * Room builds these queries against the EcConnectSearchHistory table, which the free-word search
 * data source uses to keep one row per keyword.
 */
package li.yapp.sdk.features.ecconnect.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EcConnectSearchHistoryDao {
    /**
     * REPLACE deletes a row with the same id before inserting, and an id of 0 makes Room assign a
     * new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateHistory(history: EcConnectSearchHistory)

    /**
     * SQLite treats a negative limit as no limit.
     */
    @Query("SELECT * FROM EcConnectSearchHistory ORDER BY updated_at DESC LIMIT :limit")
    suspend fun findLatestHistoriesOf(limit: Int): List<EcConnectSearchHistory>

    /**
     * Returns at most one row, or an empty list when no row has the keyword.
     */
    @Query("SELECT * FROM EcConnectSearchHistory WHERE keyword = :keyword LIMIT 1")
    suspend fun findHistoryWithKeyword(keyword: String?): List<EcConnectSearchHistory>

    @Query("DELETE FROM EcConnectSearchHistory")
    suspend fun deleteAll()
}
