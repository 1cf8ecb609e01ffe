/*
 * Loads the product list and the shop's search conditions for a shop URL into LiveData. The search
 * condition comes from a StateFlow held in the companion. The search screen sets it, and every
 * list view model reads it.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.YLEcConnectProduct
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase

/** EC Connectの商品一覧画面のViewModel */
class YLEcConnectListViewModel(
    private val ylEcConnectListUseCase: YLEcConnectListUseCase,
) : ViewModel() {
    /**
     * Companion state is one value for the whole process. All instances share it, and it stays
     * after they are cleared. Setting it reloads no list, so reloadData must be called afterwards.
     */
    companion object {
        /** 検索画面で変更された検索条件。一覧画面へ引き渡す */
        private val mutableSearchParam = MutableStateFlow<SearchParam?>(null)
        val searchParam: StateFlow<SearchParam?> = mutableSearchParam.asStateFlow()

        fun updateSearchParam(searchParam: SearchParam) {
            mutableSearchParam.value = searchParam
        }
    }

    private val mutableProducts = MutableLiveData<List<YLEcConnectProduct>>()
    val products: LiveData<List<YLEcConnectProduct>> = mutableProducts

    private val mutableQueryParams = MutableLiveData<List<QueryParamInfo.BaseParam>>()
    /** The search conditions (category, selections) that the shop offers. */
    val queryParams: LiveData<List<QueryParamInfo.BaseParam>> = mutableQueryParams

    /** The products of the shop at [url], searched with the current search condition. */
    fun reloadData(url: String) {
        viewModelScope.launch {
            // The condition is read once, at call time. A failure keeps the products shown before.
            runCatching { ylEcConnectListUseCase.getProducts(url, searchParam.value) }
                .onSuccess { mutableProducts.value = it }
            // Conditions load only until one load succeeds. They run after the products, in the
            // same coroutine, and a failed load is retried on the next reload.
            if (queryParams.value == null) {
                runCatching { ylEcConnectListUseCase.getQueryParams(url) }.onSuccess { mutableQueryParams.value = it }
            }
        }
    }
}
