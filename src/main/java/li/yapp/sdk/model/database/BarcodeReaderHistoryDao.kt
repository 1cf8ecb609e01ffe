/*
 * Declares the barcode history's Room queries: REPLACE on the barcode key keeps one row per code,
 * and reads come back newest first.
 */
package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BarcodeReaderHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateHistory(history: BarcodeReaderHistory)

    /**
     * A limit of 0 returns an empty list.
     */
    @Query("SELECT * FROM BarcodeReaderHistory ORDER BY updated_at DESC LIMIT :limit")
    suspend fun findLatestHistoriesOf(limit: Int): List<BarcodeReaderHistory>
}
