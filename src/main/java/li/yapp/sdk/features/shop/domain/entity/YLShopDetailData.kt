/*
 * Wraps a YLShopCell for the map and its detail cards. Every property reads through to the cell,
 * so favourite or distance changes made on the cell show here too. The wrapper adds only the map
 * marker.
 */
package li.yapp.sdk.features.shop.domain.entity

import stub.maps.MapStandIn.Marker

/** A shop as the map and its detail cards show it, with its marker on the map. */
class YLShopDetailData(val cell: YLShopCell) {
    val id get() = cell.id
    val name get() = cell.name
    val summary get() = cell.summary
    val address get() = cell.address
    val description get() = cell.description
    val latLng get() = cell.latLng
    val designConfig get() = cell.designConfig
    val tags get() = cell.tags
    val showFavorite get() = cell.showFavorite
    val isFavorite get() = cell.isFavorite
    val images get() = cell.images
    val cells get() = cell.cells
    val analyticsEvent get() = cell.analyticsEvent
    val analyticsScreen get() = cell.analyticsScreen
    val locationDistance get() = cell.locationDistance

    /** The shop's marker on the map, once drawn. */
    var marker: Marker? = null

    /**
     * Writes to the shared cell, so a list row built from the same cell sees the new state.
     */
    fun setFavorite(isFavorite: Boolean) {
        cell.isFavorite = isFavorite
    }
}
