/*
 * Holds the state of a shop map screen: the shop list shown, the selected index, the zoom and
 * visibility and color values exposed as LiveData for the view to observe. setCells fills the
 * list. It first works out an initial map box around the first shop, then records the selection
 * and publishes the cells in the use case's sorted order. Until it runs, cells is null, lookups
 * return null or -1, and marker removal and favorite toggling do nothing.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.graphics.Color
import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase

class YLShopMapViewModel(
  private val useCase: YLShopMapUseCase
) : ViewModel() {

  val cells: MutableLiveData<List<YLShopDetailData>> = MutableLiveData()

  var currentIndex = 0 // 現在選択中のshop

  var signature: String = ""

  // setCellsで計算される地図の初期表示範囲
  var initialBounds: LatLngBounds? = null

  val defaultZoomLevel : Float = 13.0f

  var zoomLevel = defaultZoomLevel

  var mapVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.INVISIBLE }

  var emptyMessageVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.GONE }

  var shopListVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.VISIBLE }

  val fakeViewBackgroundColor: MutableLiveData<Int> = MutableLiveData<Int>()

  data class DesignConfig(
    // データ一覧画面の背景色
    val contentBackgroundColor: MutableLiveData<Int> = MutableLiveData()
  )
  var designConfig = DesignConfig()

  /**
   * Only the "tableview-background-color" key is read. A missing key leaves the color as it was,
   * and Color.parseColor throws IllegalArgumentException on a string it cannot parse.
   */
  fun setDesignConfig(applicationDesignConfig: Map<String, String>) {
    val colorStr = applicationDesignConfig["tableview-background-color"]
    if (colorStr != null) {
      designConfig.contentBackgroundColor.value = Color.parseColor(colorStr)
    }
  }

  fun setShopListVisibility(isShow: Boolean) {
    shopListVisibility.value = if (isShow) View.VISIBLE else View.GONE
  }

  fun clearAllMarker () {
    cells.value?.forEach {
      it.marker?.remove()
    }
  }

  /**
   * Returns null before setCells has run; a position outside the list throws
   * IndexOutOfBoundsException from List.get.
   */
  fun getCell (position: Int): YLShopDetailData? {
    return cells.value?.get(position)
  }

  val currentCell get() = cells.value?.get(currentIndex)

  /**
   * Linear search that returns the first index whose id matches.
   */
  fun getIndex (id: String): Int {
    cells.value?.let {
      it.forEachIndexed { index, cell ->
        if (cell.id == id) {
          return index
        }
      }
    }
    return -1
  }

  /**
   * An empty list publishes nothing and leaves initialBounds null.
   */
  fun setCells(cells: List<YLShopCell>, selectionIndex: Int = 0) {
    cells.toString()
    initialBounds = null
    if (cells.isNotEmpty()) {
      val firstLatLng = cells[0].latLng
      // A box is only built when the first shop has coordinates and there is at least one other
      // shop.
      if (firstLatLng != null && cells.size > 1) {
        // 先頭shopを中心に、近くのshopを含むように上下左右対称なboundsを作る
        val lat = firstLatLng.latitude
        val lng = firstLatLng.longitude
        // Shops without coordinates are skipped, and at most the four nearest by
        // Location.distanceBetween are kept.
        val others = cells.drop(1).mapNotNull { it.latLng }
        val landscape = others.sortedBy {
          val result0 = FloatArray(1)
          Location.distanceBetween(lat, lng, it.latitude, it.longitude, result0)
          result0[0]
        }.take(Math.min(4, cells.size - 1))
        if (landscape.isNotEmpty()) {
          val farthestLat = landscape.maxByOrNull { Math.abs(it.latitude - lat) }?.latitude ?: landscape[0].latitude
          val farthestLng = landscape.maxByOrNull { Math.abs(it.longitude - lng) }?.longitude ?: landscape[0].longitude
          // Each side mirrors the farthest offset about the first shop. For example, with the
          // first shop at lat 35.0 and the farthest at 35.2, the box spans 34.8 to 35.2.
          initialBounds = LatLngBounds(
            LatLng(
              if (farthestLat < lat) farthestLat else lat - (farthestLat - lat),
              if (farthestLng < lng) farthestLng else lng - (farthestLng - lng)
            ),
            LatLng(
              if (lat < farthestLat) farthestLat else lat - farthestLat + lat,
              if (lng < farthestLng) farthestLng else lng - farthestLng + lng
            )
          )
        }
      }
      fakeViewBackgroundColor.value = cells[0].designConfig.detailBackgroundColor
      currentIndex = selectionIndex
      // The stored list is in the use case's sorted order, not the order passed in.
      this.cells.value = useCase.sortCells(cells)
    }
  }

  fun setFavorite(favoriteId: String, isFavorite: Boolean) {
    // Only the first cell with a matching id is changed.
    cells.value?.find { it.id == favoriteId }?.setFavorite(isFavorite)
  }

  class Factory(private val useCase: YLShopMapUseCase) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always builds a YLShopMapViewModel through an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      modelClass.toString()
      return YLShopMapViewModel(useCase) as T
    }

    companion object
  }

  companion object
}
