/*
 * Brings together the application, the news search repository and the search history repository
 * for news search; it exposes no members.
 */
package li.yapp.sdk.features.news.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository

class YLPrSearchUseCase(
    private val baseApplication: BaseApplication,
    private val ylPrSearchRepository: YLPrSearchRepository,
    private val ylPrSearchHistoryRepository: YLPrSearchHistoryRepository,
)
