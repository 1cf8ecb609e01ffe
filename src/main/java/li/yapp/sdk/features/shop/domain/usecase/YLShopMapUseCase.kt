/*
 * Wraps each shop cell in a YLShopDetailData for the map, keeping the order of the list it is
 * given.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

/** The shops of the map and its detail cards, in the order given (nearest first once located). */
class YLShopMapUseCase {
    fun sortCells(cells: List<YLShopCell>): List<YLShopDetailData> = cells.map { YLShopDetailData(it) }
}
