/*
 * Pass-through to the Room DAO. Saving replaces the row with the same url and keyword, and reading
 * returns at most limit rows, newest first.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.features.freelayout.data.db.SearchBarHistory
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao

class SearchBarHistoryLocalDataSource(
    private val searchBarHistoryDao: SearchBarHistoryDao,
) {
    suspend fun save(history: SearchBarHistory) = searchBarHistoryDao.insertOrUpdateHistory(history)

    suspend fun latest(url: String, limit: Int): List<SearchBarHistory> =
        searchBarHistoryDao.findLatestHistoriesOf(url, limit)
}
