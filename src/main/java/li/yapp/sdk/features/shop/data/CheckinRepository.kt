/*
 * Gives the check-in use case its shops and its check-in call. Shop lists come from the remote
 * source and pass through CheckinMapper, which keeps only shops able to take a check-in. A
 * check-in sends the shop's id with the location's latitude and longitude.
 */
package li.yapp.sdk.features.shop.data

import android.location.Location
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

class CheckinRepository(
    private val checkinRemoteDataSource: CheckinRemoteDataSource,
    private val checkinMapper: CheckinMapper,
) {
    suspend fun getCheckinShops(url: String): List<CheckinShopData> =
        checkinMapper.map(checkinRemoteDataSource.getShops(url))

    suspend fun checkin(shop: CheckinShopData, location: Location) =
        checkinRemoteDataSource.checkin(shop.id, location.latitude, location.longitude)
}
