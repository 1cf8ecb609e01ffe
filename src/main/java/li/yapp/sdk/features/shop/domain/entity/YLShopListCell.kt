/*
 * Wraps a YLShopCell as a row of the shop list, with its position and section. A click hands the
 * row itself to the callback.
 */
package li.yapp.sdk.features.shop.domain.entity

/** A shop row of the shop list, in one of its sections. */
class YLShopListCell(
    val cell: YLShopCell,
    val index: Int,
    val sectionType: SectionType,
    private val callback: Callback,
) {
    val id get() = cell.id
    val name get() = cell.name
    val address get() = cell.address
    /**
     * Taken once from the cell's distance when the row is built; a cell without a distance gives
     * an empty string. A later distance change on the cell does not update it.
     */
    var distanceString: String = cell.locationDistance?.distanceString.orEmpty()

    enum class SectionType { Favorite, Nearest, Pref }

    interface Callback {
        fun onShopCellClick(cell: YLShopListCell)
    }

    fun onClick() = callback.onShopCellClick(this)

    companion object {
        fun convertCell(cell: YLShopCell, index: Int, sectionType: SectionType, callback: Callback) =
            YLShopListCell(cell, index, sectionType, callback)
    }
}
