package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng

/**
 * A shop where the user can check in: where it is and within how many metres of it, the title the
 * check-in shows, the page it opens after check-in and the analytics event it sends.
 */
data class CheckinShopData(
    val id: String,
    val title: String,
    val latLng: LatLng,
    val checkinRange: Float,
    val transitionUrl: String,
    val analytics: AnalyticsEvent,
) {
    /** The check-in's analytics event: the shops' list title as category, the shop as label. */
    data class AnalyticsEvent(val category: String, val label: String)
}
