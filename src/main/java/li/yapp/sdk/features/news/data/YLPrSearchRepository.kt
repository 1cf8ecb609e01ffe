/*
 * Holds the API service for news search and exposes no members.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.model.api.YLService

class YLPrSearchRepository(
    private val ylService: YLService,
)
