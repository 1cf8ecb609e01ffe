/*
 * Turns a link's shop list into YLShopData. It fetches the JSON through the remote source, builds
 * one design from the feed's colour map and maps each entry, in order, to a YLShopCell.
 */
package li.yapp.sdk.features.shop.data

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData

class YLShopRepository(
    private val ylShopRemoteDataSource: YLShopRemoteDataSource,
) {
    /** The shops of the link [url] with the screen's design, in the server's order. */
    suspend fun getShopData(url: String): YLShopData {
        val feed = ylShopRemoteDataSource.getShopList(url).feed
        // Built once per list, so every cell and the YLShopData share the same DesignConfig
        // object.
        val design = YLShopData.DesignConfig(feed.design)
        val cells = feed.entry.map { entry ->
            val lat = entry.latitude
            val lng = entry.longitude
            // A cell has a position only when both latitude and longitude are present; one alone
            // gives null, and such a shop never gets a distance. isFavorite, locationDistance and
            // the analytics fields stay at their defaults here.
            YLShopCell(
                id = entry.id,
                name = entry.title,
                summary = entry.summary,
                address = entry.address,
                description = entry.content,
                prefecture = entry.prefecture,
                latLng = if (lat != null && lng != null) LatLng(lat, lng) else null,
                checkinRange = entry.checkinRange,
                designConfig = design,
                tags = entry.tags.map { YLShopCell.YLShopTag(it) },
                showFavorite = entry.showFavorite,
                images = entry.images,
                cells = entry.details,
            )
        }
        return YLShopData(cells, design)
    }
}
