/*
 * Passes barcode history writes and reads straight to BarcodeReaderHistoryDao, with no caching or
 * mapping of its own.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.model.database.BarcodeReaderHistory
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao

class YLBarcodeReaderHistoryLocalDataSource(
    private val barcodeReaderHistoryDao: BarcodeReaderHistoryDao,
) {
    suspend fun save(history: BarcodeReaderHistory) = barcodeReaderHistoryDao.insertOrUpdateHistory(history)

    /**
     * The limit goes to the DAO unchanged; the DAO decides which rows come back.
     */
    suspend fun latest(limit: Int): List<BarcodeReaderHistory> = barcodeReaderHistoryDao.findLatestHistoriesOf(limit)
}
