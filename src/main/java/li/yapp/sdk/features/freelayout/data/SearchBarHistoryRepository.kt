/*
 * Stamps each keyword with the current time before storing it, and reads back the newest keywords
 * for one search page.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.features.freelayout.data.db.SearchBarHistory

class SearchBarHistoryRepository(
    private val searchBarHistoryLocalDataSource: SearchBarHistoryLocalDataSource,
) {
    /** Keeps [keyword] as searched for now on the search page [url]. */
    suspend fun save(url: String, keyword: String) =
        searchBarHistoryLocalDataSource.save(SearchBarHistory(url, keyword, System.currentTimeMillis()))

    /** The texts searched for on [url], newest first. */
    suspend fun histories(url: String): List<String> =
        searchBarHistoryLocalDataSource.latest(url, HISTORY_LIMIT).map { it.keyword }

    companion object {
        /**
         * Repeating a keyword refreshes its time instead of adding a row, so the five keywords
         * returned are distinct.
         */
        private const val HISTORY_LIMIT = 5
    }
}
