/*
 * Fetches the product list JSON from YLService for a given URL and returns it without change.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.model.api.YLService

class YLEcConnectRemoteDataSource(
    private val ylService: YLService,
) {
    /** The product list at the URL of the shop's link. */
    suspend fun getList(url: String): YLEcConnectListJSON = ylService.requestEcConnectList(url)
}
