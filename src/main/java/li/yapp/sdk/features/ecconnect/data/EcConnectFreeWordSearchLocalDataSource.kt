/*
 * Reads and writes the free-word search history through EcConnectSearchHistoryDao, keeping one row
 * per keyword.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistory
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao

class EcConnectFreeWordSearchLocalDataSource(
    private val ecConnectSearchHistoryDao: EcConnectSearchHistoryDao,
) {
    /** 更新日時の新しい順に最大 [limit] 件の履歴を返す */
    suspend fun findLatestHistoriesOf(limit: Int): List<EcConnectSearchHistory> =
        ecConnectSearchHistoryDao.findLatestHistoriesOf(limit)

    /** 同じキーワードの履歴があれば更新日時を更新し、無ければ追加する */
    suspend fun saveHistory(keyword: String) {
        val now = System.currentTimeMillis()
        // Reusing the found row keeps its id, so the REPLACE insert overwrites it, while a new row
        // has id 0 and gets a fresh one; e.g. searching the same word twice leaves one row with
        // the later time.
        val history = ecConnectSearchHistoryDao.findHistoryWithKeyword(keyword).firstOrNull()
            ?.copy(updatedAt = now)
            ?: EcConnectSearchHistory(keyword = keyword, updatedAt = now)
        ecConnectSearchHistoryDao.insertOrUpdateHistory(history)
    }
}
