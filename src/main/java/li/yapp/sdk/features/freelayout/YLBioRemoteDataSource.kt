/*
 * Fetches a free-layout page's JSON by handing its URL to YLService; any error reaches
 * YLBioRepository unchanged.
 */
package li.yapp.sdk.features.freelayout

import li.yapp.sdk.features.freelayout.data.api.YLBioJSON
import li.yapp.sdk.model.api.YLService

class YLBioRemoteDataSource(
    private val ylService: YLService,
) {
    suspend fun requestLayout(url: String): YLBioJSON = ylService.requestBioLayout(url)
}
