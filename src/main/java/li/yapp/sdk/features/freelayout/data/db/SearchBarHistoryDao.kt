/*
 * Room queries for the search-history table, keyed by url and keyword.
 */
package li.yapp.sdk.features.freelayout.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchBarHistoryDao {
    /**
     * REPLACE on the url/keyword primary key turns a repeated search into a time update instead of
     * a duplicate row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateHistory(history: SearchBarHistory)

    /**
     * Newest first, cut to limit rows.
     */
    @Query("SELECT * FROM SearchBarHistory WHERE url = :url ORDER BY updated_at DESC LIMIT :limit")
    suspend fun findLatestHistoriesOf(url: String, limit: Int): List<SearchBarHistory>
}
