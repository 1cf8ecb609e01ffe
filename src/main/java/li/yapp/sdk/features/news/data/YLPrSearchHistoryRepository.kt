/*
 * Wraps the local search history source and exposes no members.
 */
package li.yapp.sdk.features.news.data

class YLPrSearchHistoryRepository(
    private val ylPrSearchHistoryLocalDataSource: YLPrSearchHistoryLocalDataSource,
)
