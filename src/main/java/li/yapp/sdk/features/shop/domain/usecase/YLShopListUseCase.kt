/*
 * Builds the flat row list of the shop list, mixing YLShopSectionCell titles with YLShopListCell
 * rows. Favourites come first, then the nearest shops, then one section per prefecture, each
 * narrowed by the search text.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.R
import android.content.Context
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell

/** Builds the rows of the shop list: each non-empty section's title, then its shops. */
class YLShopListUseCase(private val application: Context) {

    fun createCells(
        favoriteCells: List<YLShopListCell>,
        nearestCells: List<YLShopListCell>,
        prefCells: List<YLShopListCell>,
        sectionDesignConfig: YLShopSectionCell.DesignConfig,
        filter: String = "",
    ): List<Any> {
        val rows = mutableListOf<Any>()
        fun section(title: String, cells: List<YLShopListCell>) {
            // An empty filter keeps every row. Otherwise a row stays when its name or address
            // contains the text, ignoring case.
            val shown = cells.filter { filter.isEmpty() || it.name.contains(filter, true) || it.address.contains(filter, true) }
            // A section with no rows left gets no title either.
            if (shown.isEmpty()) return
            rows.add(YLShopSectionCell(title, sectionDesignConfig))
            rows.addAll(shown)
        }
        section(application.getString(R.string.shop_section_favorite), favoriteCells)
        section(application.getString(R.string.shop_section_nearest), nearestCells)
        // groupBy keeps the order in which each prefecture first appears in prefCells, so the
        // prefecture sections follow the input order.
        prefCells.groupBy { it.cell.prefecture }.forEach { (pref, cells) -> section(pref, cells) }
        return rows
    }
}
