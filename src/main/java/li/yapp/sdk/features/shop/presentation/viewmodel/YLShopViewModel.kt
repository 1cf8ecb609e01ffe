/*
 * Loads a shop link's shops, marks the user's favourites among them and, once the location step is
 * over, publishes them as list sections and map cells. reloadData and the location calls can
 * finish in either order. renderCells runs after each and publishes only once both the shops and
 * the end of the location step are known. setFavorite writes to the server before changing the
 * cell.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase

/**
 * The shop screen's data: the shops of the link with the user's favourites and, once the location
 * has been asked for, their distances. [renderCells] hands them to the list and the map when both
 * are there.
 */
class YLShopViewModel(
    private val application: Application,
    private val ylShopUseCase: YLShopUseCase,
    private val favoriteUseCase: FavoriteUseCase,
) : ViewModel() {

    /** The list's sections: favourites, nearest, by prefecture. */
    class Sections(val favorite: List<YLShopCell>, val nearest: List<YLShopCell>, val pref: List<YLShopCell>)

    /**
     * Null until the first successful load; a later failure leaves the previous data in place.
     */
    val shopData = MutableLiveData<YLShopData?>()
    val sections = MutableLiveData<Sections>()
    /** The shops of the map: nearest first once the location is known. */
    val mapCells = MutableLiveData<List<YLShopCell>>()
    val isLoading = MutableLiveData(false)
    val error = MutableLiveData<Throwable?>()

    private var location: Location? = null
    /**
     * renderCells does nothing while this is false, and setting it does not render by itself, so
     * the caller calls renderCells afterwards.
     */
    private var finishedGetLocation = false

    fun setLocation(location: Location) {
        this.location = location
    }

    fun setFinishedGetLocation(finished: Boolean) {
        finishedGetLocation = finished
    }

    fun reloadData(url: String) {
        isLoading.value = true
        viewModelScope.launch {
            try {
                val data = ylShopUseCase.getShopData(url)
                // A failed favourites fetch counts as no favourites, so the shops still show, all
                // unmarked.
                val favorites = favoriteUseCase.getFavoriteIds().getOrDefault(emptyList())
                data.cells.forEach { it.isFavorite = it.id in favorites }
                // error is cleared only on success; on failure it holds the exception and shopData
                // keeps its previous value.
                error.value = null
                shopData.value = data
                renderCells()
            } catch (e: Exception) {
                error.value = e
            } finally {
                // Runs on success and failure alike, so the loading flag never stays on.
                isLoading.value = false
            }
        }
    }

    /** Shows the shops once both they and the location (or its absence) are there. */
    fun renderCells() {
        val cells = shopData.value?.cells ?: return
        if (!finishedGetLocation) return
        ylShopUseCase.setDistances(cells, location)
        val nearest = ylShopUseCase.nearestCells(cells)
        // sortedBy is stable, so shops of one prefecture keep the server's order.
        sections.value = Sections(cells.filter { it.isFavorite }, nearest, cells.sortedBy { it.prefecture })
        // With a location, the nearest come first and the rest follow by distance, with shops that
        // have no distance last. For example, nearest [C, A], then B at 200 and D with none, gives
        // [C, A, B, D]. Without a location the server's order stays.
        mapCells.value = if (location == null) cells else nearest + (cells - nearest.toSet()).sortedBy { it.locationDistance?.distance ?: Float.MAX_VALUE }
    }

    /** Saves (or removes) the shop [id] as a favourite on the server, then shows the sections again. */
    fun setFavorite(id: String, isFavorite: Boolean) {
        viewModelScope.launch {
            favoriteUseCase.setFavorite(id, isFavorite).onSuccess {
                // The cell is changed in place, so shopData's observers hear nothing and only
                // sections and mapCells refresh; a failed save changes nothing.
                shopData.value?.cells?.find { it.id == id }?.isFavorite = isFavorite
                renderCells()
            }
        }
    }
}
