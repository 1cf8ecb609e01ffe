/*
 * Chooses the shop and sends the check-in. It loads the link's check-in shops through the
 * repository and measures the distance from the location to each. It then sends the check-in only
 * for the nearest shop in range.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.location.Location
import li.yapp.sdk.features.shop.data.CheckinRepository
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

class CheckinUseCase(
    private val checkinRepository: CheckinRepository,
) {
    /**
     * Checks the user in at the nearest shop of the link [url] whose check-in range holds
     * [location]; that shop, or null when no shop is in range (and nothing is sent).
     */
    suspend fun checkin(url: String, location: Location): CheckinShopData? {
        // A distance equal to the range counts as in range: 150 m from a shop with range 150
        // qualifies. On a tie, minByOrNull keeps the first shop in list order.
        val shop = checkinRepository.getCheckinShops(url)
            .map { it to distance(location, it) }
            .filter { (shop, distance) -> distance <= shop.checkinRange }
            .minByOrNull { it.second }?.first ?: return null
        checkinRepository.checkin(shop, location)
        return shop
    }

    private fun distance(location: Location, shop: CheckinShopData): Float {
        val result = FloatArray(1)
        // distanceBetween writes the distance in metres into result[0].
        Location.distanceBetween(location.latitude, location.longitude, shop.latLng.latitude, shop.latLng.longitude, result)
        return result[0]
    }
}
