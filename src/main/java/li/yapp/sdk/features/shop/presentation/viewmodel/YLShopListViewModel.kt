/*
 * Holds the shop list screen's state: three section lists of converted cells, a LiveData of
 * display rows, and observable colours for the search screen. setCells converts raw shop cells per
 * section, then asks the use case to build the rows, and filter rebuilds the rows from the same
 * stored lists with a query. Each converted cell gets this view model as its click callback, and
 * clicks and cancel presses are forwarded to the external CallBack. setDesignConfig copies colours
 * into both the view-facing config and the section config that is passed to the use case.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.Objects

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase

internal class YLShopListViewModel(
        val useCase: YLShopListUseCase
) : ViewModel(), YLShopListCell.Callback {

    companion object

    interface CallBack {
        fun onCancelClick()
        fun onShopCellClick(cell: YLShopListCell)
    }

    /**
     * The six LiveData colours can be observed by views. The two section colours are plain Ints,
     * so changing them notifies no observer.
     */
    data class DesignConfig(
            val contentBackgroundColor : MutableLiveData<Int> = MutableLiveData(),
            val searchBarBackgroundColor : MutableLiveData<Int> = MutableLiveData(),
            val searchBarButtonColor : MutableLiveData<Int> = MutableLiveData(),
            val searchBarIconColor : MutableLiveData<Int> = MutableLiveData(),
            val searchBarTextBoxColor : MutableLiveData<Int> = MutableLiveData(),
            val cancelButtonTextColor : MutableLiveData<Int> = MutableLiveData(),
            var sectionBackgroundColor : Int = 0,
            var sectionTextColor : Int = 0
    )

    var callback : CallBack? = null

    /**
     * The section lists are kept between calls so that filter can rebuild from them. A null
     * argument to setCells leaves the earlier list in place.
     */
    private var favoriteCells = listOf<YLShopListCell>()
    private var nearestCells = listOf<YLShopListCell>()
    private var prefCells = listOf<YLShopListCell>()
    /**
     * Replaced as a whole on every setCells or filter call.
     */
    val cells = MutableLiveData<List<Any>>()

    val designConfig = DesignConfig()
    /**
     * Passed into every createCells call, so the section rows carry these colours.
     */
    private val sectionDesignConfig = YLShopSectionCell.DesignConfig()

    fun setCells(
            favoriteSectionCells: List<YLShopCell>?,
            nearestSectionCells: List<YLShopCell>?,
            prefSectionCells: List<YLShopCell>?) {
        Objects.toString(cells)
        if (favoriteSectionCells != null) {
            // The position within the section becomes the list number, so three favourites get 0,
            // 1 and 2.
            this.favoriteCells = favoriteSectionCells.mapIndexed { index, cell ->
                YLShopListCell.convertCell(cell, index, YLShopListCell.SectionType.Favorite, this)
            }
        }
        if (nearestSectionCells != null) {
            this.nearestCells = nearestSectionCells.mapIndexed { index, cell ->
                YLShopListCell.convertCell(cell, index, YLShopListCell.SectionType.Nearest, this)
            }
        }
        if (prefSectionCells != null) {
            // Numbering restarts at 0 for each new prefecture
            var previousPref = ""
            // Numbering only groups adjacent cells. Prefectures A, A, B, B, B get 0, 1, 0, 1, 2,
            // while A, B, A gets 0, 0, 0.
            var listNo = 0
            this.prefCells = prefSectionCells.map { cell ->
                if (previousPref != cell.prefecture) {
                    previousPref = cell.prefecture
                    listNo = 0
                } else {
                    listNo++
                }
                YLShopListCell.convertCell(cell, listNo, YLShopListCell.SectionType.Pref, this).apply {
                    // Prefecture rows always have their distance text cleared.
                    distanceString = ""
                }
            }
        }
        // All three stored lists are used, so a call that passes null for a section still shows
        // that section's earlier cells.
        cells.value = useCase.createCells(this.favoriteCells, this.nearestCells, this.prefCells,sectionDesignConfig)
    }

    override fun onShopCellClick(cell: YLShopListCell) {
        cell.toString()
        callback?.onShopCellClick(cell)
    }

    fun filter(filter: String) {
        // Works only on the stored lists. Before any setCells call they are empty.
        cells.value = useCase.createCells(this.favoriteCells, this.nearestCells, this.prefCells, sectionDesignConfig, filter)
    }

    fun onCancelClick() {
        callback?.onCancelClick()
    }

    fun setDesignConfig(designConfig: YLShopData.DesignConfig) {
        this.designConfig.contentBackgroundColor.value = designConfig.contentBackgroundColor
        this.designConfig.searchBarBackgroundColor.value = designConfig.searchBarBackgroundColor
        this.designConfig.searchBarButtonColor.value = designConfig.searchBarButtonColor
        this.designConfig.searchBarIconColor.value = designConfig.searchBarIconColor
        this.designConfig.searchBarTextBoxColor.value = designConfig.searchBarTextBoxColor
        this.designConfig.cancelButtonTextColor.value = designConfig.cancelButtonTextColor
        this.designConfig.sectionBackgroundColor = designConfig.sectionBackgroundColor
        this.designConfig.sectionTextColor = designConfig.sectionTextColor
        // The section colours are written both as plain Ints and into the LiveData that the
        // section cells use.
        this.sectionDesignConfig.sectionBackgroundColor.value = designConfig.sectionBackgroundColor
        this.sectionDesignConfig.sectionTextColor.value = designConfig.sectionTextColor

    }

    class Factory(private val useCase: YLShopListUseCase) : ViewModelProvider.NewInstanceFactory() {


        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            modelClass.toString()
            // Every requested class gets a YLShopListViewModel built with this factory's use case.
            return YLShopListViewModel(useCase) as T
        }
    }

}
