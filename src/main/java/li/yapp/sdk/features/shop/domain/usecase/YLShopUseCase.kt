/*
 * Gets a link's shop data from the repository and works out distances. setDistances stores each
 * cell's distance from the user on the cell itself. nearestCells picks the closest from those
 * stored values, so it must run after setDistances.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.location.Location
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData

class YLShopUseCase(
    private val baseApplication: BaseApplication,
    private val ylShopRepository: YLShopRepository,
) {
    suspend fun getShopData(url: String): YLShopData = ylShopRepository.getShopData(url)

    /** Sets each shop's distance from [location]; shops without a position get none. */
    fun setDistances(cells: List<YLShopCell>, location: Location?) {
        cells.forEach { cell ->
            val latLng = cell.latLng
            // A null location clears every cell's distance, including one set before.
            cell.locationDistance = if (location == null || latLng == null) null else {
                val result = FloatArray(1)
                // distanceBetween writes the distance in metres into result[0].
                Location.distanceBetween(location.latitude, location.longitude, latLng.latitude, latLng.longitude, result)
                YLShopCell.LocationDistance(result[0])
            }
        }
    }

    /** The shops nearest first (those without a distance last), at most [count]. */
    fun nearestCells(cells: List<YLShopCell>, count: Int = NEAREST_COUNT): List<YLShopCell> =
        cells.filter { it.locationDistance != null }.sortedBy { it.locationDistance!!.distance }.take(count)

    companion object {
        // Without a count, nearestCells keeps only shops that have a distance, closest first, and
        // returns at most three of them.
        const val NEAREST_COUNT = 3
    }
}
