package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment

/** The category drill-down: the category chosen so far, and where a tapped category leads. */
class YLEcConnectCategoryViewModel(
    var callback: Callback,
) : ViewModel() {
    /** What the drill-down's pages ask of the picker that shows them. */
    interface Callback {
        fun changeParam(category: QueryParamInfo.SingleSelectionParam)
        fun backCategory(position: Int)
        fun closeCategory()
        fun goChild(parent: QueryParamInfo.SingleSelectionParam)
    }

    /** Builds the view model for the picker that is its callback. */
    fun interface Factory {
        fun create(callback: Callback): YLEcConnectCategoryViewModel
    }

    companion object {
        fun provideFactory(assistedFactory: Factory, callback: Callback) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(callback) as T
        }
    }

    /** The chosen category (null: none yet). */
    var selectedCategory: QueryParamInfo.SingleSelectionParam? = null
        private set

    fun setup(selectCategory: QueryParamInfo.SingleSelectionParam?) {
        selectedCategory = selectCategory
    }

    /**
     * A tapped row: a category with children leads a level down while the pager has a page for it;
     * a category without, or a page's own category ([isParent]: all of it), is chosen.
     */
    fun onCategoryClick(category: QueryParamInfo.SingleSelectionParam, isParent: Boolean) {
        if (!isParent && category.children.isNotEmpty() && category.idBreadCrumb.size <= YLEcConnectCategoryFragment.CATEGORY_PAGE_MAX) {
            callback.goChild(category)
        } else {
            selectedCategory = category
            callback.changeParam(category)
        }
    }

    /** The back button of the page at [position]: the level above, or closing on the first page. */
    fun onBackClick(position: Int) {
        if (position > 0) callback.backCategory(position - 1) else callback.closeCategory()
    }
}
