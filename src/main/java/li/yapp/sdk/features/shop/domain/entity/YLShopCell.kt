/*
 * Holds one shop as the list, map and detail screens use it. isFavorite and locationDistance are
 * vars that later steps set on this same instance, so every wrapper of the cell sees the change.
 */
package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

/** A shop of the list: what the list, the map and the detail card show of it. */
data class YLShopCell(
    val id: String,
    val name: String,
    val summary: String,
    val address: String,
    val description: String,
    val prefecture: String,
    val latLng: LatLng?,
    val checkinRange: Float,
    val designConfig: YLShopData.DesignConfig,
    val tags: List<YLShopTag> = emptyList(),
    val showFavorite: Boolean = true,
    var isFavorite: Boolean = false,
    val images: List<YLLink> = emptyList(),
    val cells: List<YLShopJSON.Entry> = emptyList(),
    val analyticsEvent: YLAnalyticsEvent? = null,
    val analyticsScreen: YLAnalyticsScreen? = null,
    /** The distance from the user's location, when it is known. */
    var locationDistance: LocationDistance? = null,
) {
    data class YLShopTag(val name: String)

    /** A distance in metres and as shown ("850m", "1.2km"). */
    data class LocationDistance(val distance: Float) {
        /**
         * Below 1000 metres the value is truncated, so 850.7 gives "850m". From 1000 on it shows
         * kilometres to one decimal: 1234 gives "1.2km" and 1000 gives "1.0km". String.format here
         * uses the default locale.
         */
        val distanceString: String
            get() = if (distance < 1000f) "${distance.toInt()}m" else String.format("%.1fkm", distance / 1000f)
    }
}
