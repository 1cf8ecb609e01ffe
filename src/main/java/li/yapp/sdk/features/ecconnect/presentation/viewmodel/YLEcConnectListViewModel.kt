package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam

/** EC Connectの商品一覧画面のViewModel */
class YLEcConnectListViewModel : ViewModel() {
    companion object {
        /** 検索画面で変更された検索条件。一覧画面へ引き渡す */
        private val mutableSearchParam = MutableStateFlow<SearchParam?>(null)
        val searchParam: StateFlow<SearchParam?> = mutableSearchParam.asStateFlow()

        fun updateSearchParam(searchParam: SearchParam) {
            mutableSearchParam.value = searchParam
        }
    }
}
