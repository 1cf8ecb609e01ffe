/*
 * Fetches a link's shop list through YLService, as the JSON the server sends, for
 * YLShopRepository.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.api.YLService

class YLShopRemoteDataSource(
    private val ylService: YLService,
) {
    /** The shop list of the link [url]. */
    suspend fun getShopList(url: String): YLShopJSON = ylService.requestShopList(url)
}
