/*
 * Maps the shop list JSON to the shops that take a GPS check-in. It drops any entry without both
 * coordinates, or with a check-in range of zero or less. Each kept shop gets an analytics event
 * built from the feed's title and its own title.
 */
package li.yapp.sdk.features.shop.data.api.mapper

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

class CheckinMapper {
    /** The shops of [json] that take check-ins: those with a position and a check-in range. */
    fun map(json: YLShopJSON): List<CheckinShopData> =
        json.feed.entry.mapNotNull { entry ->
            val latitude = entry.latitude ?: return@mapNotNull null
            val longitude = entry.longitude ?: return@mapNotNull null
            if (entry.checkinRange <= 0f) return@mapNotNull null
            // A missing url becomes an empty transition URL.
            CheckinShopData(
                id = entry.id,
                title = entry.title,
                latLng = LatLng(latitude, longitude),
                checkinRange = entry.checkinRange,
                transitionUrl = entry.urlLink.orEmpty(),
                analytics = CheckinShopData.AnalyticsEvent(json.feed.title, entry.title),
            )
        }
}
