/*
 * Calls YLService for the check-in screen. getShops fetches a link's shop list as its JSON, and
 * checkin sends a shop id with the user's coordinates and returns nothing.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.api.YLService

class CheckinRemoteDataSource(
    private val ylService: YLService,
) {
    /** The shops of the check-in link [url]. */
    suspend fun getShops(url: String): YLShopJSON = ylService.requestShopList(url)

    /** Sends the check-in at the shop [id] from where the user is. */
    suspend fun checkin(id: String, latitude: Double, longitude: Double) {
        ylService.requestCheckin(id, latitude, longitude)
    }
}
