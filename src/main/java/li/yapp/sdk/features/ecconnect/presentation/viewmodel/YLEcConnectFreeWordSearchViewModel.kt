/*
 * Backs the free-word product search screen: the view forwards its UI events here, and the view
 * model answers through the action LiveData with search, cancel, keyboard-close and focus
 * requests. setup must run first; it stores the incoming SearchParam, seeds searchText from its
 * freeWord and loads saved keyword histories. Every searchText assignment refilters those
 * histories, and the delete icon visibility and end padding are derived from searchText in a
 * chain. Submitting text or tapping a history saves the trimmed keyword and pushes an updated
 * SearchParam to YLEcConnectListViewModel.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.content.res.Resources
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam

/** EC Connectの商品検索(フリーワード)画面のViewModel */
internal class YLEcConnectFreeWordSearchViewModel(private val resources: Resources, private val repository: YLEcConnectFreeWordSearchRepository) : ViewModel() {
    companion object {
        private val TAG = YLEcConnectFreeWordSearchViewModel::class.simpleName
    }

    /**
     * Commands the view carries out; Search holds the same SearchParam that is handed to
     * YLEcConnectListViewModel.updateSearchParam.
     */
    sealed class Action {
        object Cancel : Action()
        data class Search(val searchParam: SearchParam) : Action()
        object CloseSoftKeyboard : Action()
        object RequestSearchTextFocus : Action()
    }

    /** View用EventBus */
    private val actionEvent = MutableLiveData<Action>()
    val action = actionEvent as LiveData<Action>
    /** 開始時に検索条件が引き渡されるので保持 */
    private var searchParam: SearchParam? = null
    /**
     * Set once a search is submitted; while it is false, the return transition restores the
     * freeWord the screen was opened with.
     */
    private var isSearchTextApplied = false
    /** フリーワード欄のデータ */
    val searchText: MutableLiveData<String> = object : MutableLiveData<String>("") {
        // Overriding setValue makes every assignment refilter the history list against the new
        // text, with null treated as empty.
        override fun setValue(value: String?) {
            super.setValue(value)
            filterHistory(value ?: "")
        }
    }
    /** 履歴データ(生データ) */
    private val allHistories = arrayListOf<String>()
    /** 履歴データ(フィルタリング済み) */
    private val mutableHistories = MutableLiveData<List<String>>()
    val histories = mutableHistories as LiveData<List<String>>
    /** 履歴が無い場合のメッセージの表示状態 */
    private val mutableEmptyMessageVisible = MutableLiveData(false)
    val emptyMessageVisible = mutableEmptyMessageVisible as LiveData<Boolean>
    /** フリーワード欄の削除アイコンの表示状態 */
    val deleteIconVisibility: LiveData<Int> = searchText.map {
        if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
    }
    /** フリーワード欄のEnd側の余白 */
    val searchTextEditPaddingEnd: LiveData<Int> = deleteIconVisibility.map {
        // Reserves end padding for the delete icon only while the icon is visible, so empty text
        // gives 0.
        if (it == View.VISIBLE) resources.getDimensionPixelSize(R.dimen.ec_connect_free_word_edit_end_padding) else 0
    }

    fun setup(currentSearchParam: SearchParam) {
        searchText.toString()
        searchParam = currentSearchParam
        searchText.value = currentSearchParam.freeWord ?: ""
        viewModelScope.launch {
            allHistories.clear()
            // Loads at most 30 of the latest histories and drops entries whose keyword is null.
            allHistories.addAll(repository.findLatestHistoriesOf(30).mapNotNull { it.keyword })
            mutableHistories.value = allHistories
            // Reflects only the unfiltered history, so a filter that matches nothing leaves the
            // message hidden.
            mutableEmptyMessageVisible.value = allHistories.isEmpty()
            // Reapplies the filter because the text assigned above was filtered against the list
            // as it stood before this load.
            filterHistory(searchText.value ?: "")
        }
    }

    private fun filterHistory(s: String) {
        // Empty text shows the whole list; otherwise a case-sensitive substring match is used,
        // e.g. "shirt" keeps "t-shirt" but drops "Shirt".
        val filtered = if (s.isEmpty()) {
            allHistories
        } else {
            ArrayList<String>().also {
                for (history in allHistories) {
                    if (history.contains(s))
                        it.add(history)
                }
            }
        }
        mutableHistories.value = filtered
    }

    /** 背景タップ時 */
    fun onBackgroundClick() {
        actionEvent.value = Action.CloseSoftKeyboard
    }

    /** フリーワード欄の×を押下時 */
    fun onTextDeleteClick() {
        searchText.value = ""
    }

    /** キーボードのイベント。検索を押下時イベント */
    fun onEditorAction(actionId: Int): Boolean {
        // Only the IME search key is consumed; returning false lets the view handle other actions.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = searchText.value ?: ""
            // setup must have run first, otherwise this throws.
            val s = searchParam ?: throw IllegalStateException()
            viewModelScope.launch {
                // Trimming means "  bag " is searched and saved as "bag"; blank input saves
                // nothing and sets freeWord to null.
                val searchText = text.trim()
                if (searchText.isNotEmpty())
                    repository.saveHistory(searchText)
                this@YLEcConnectFreeWordSearchViewModel.searchText.value = searchText
                isSearchTextApplied = true
                // The also block emits the Search action with the new param before
                // updateSearchParam receives it.
                YLEcConnectListViewModel.updateSearchParam(s.copy(freeWord = searchText.ifEmpty { null }).also {
                    actionEvent.value = Action.Search(it)
                }
                )
            }
            return true
        }
        return false
    }

    /** 履歴項目のタップ時 */
    fun onHistoryItemClick(history: String) {
        // Same flow as the search key, but it starts from the tapped history text.
        val s = searchParam ?: throw IllegalStateException()
        viewModelScope.launch {
            val searchText = history.trim()
            if (searchText.isNotEmpty())
                repository.saveHistory(searchText)
            this@YLEcConnectFreeWordSearchViewModel.searchText.value = searchText
            isSearchTextApplied = true
            YLEcConnectListViewModel.updateSearchParam(s.copy(freeWord = searchText.ifEmpty { null }).also {
                actionEvent.value = Action.Search(it)
            }
            )
        }
    }

    /** 履歴ListViewのイベント */
    fun onHistoryListScrollStateChanged(newState: Int) {
        when (newState) {
            // Only a touch-driven scroll closes the keyboard; fling and idle states are ignored.
            AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> actionEvent.value = Action.CloseSoftKeyboard
        }
    }

    /** 戻りのトランジションアニメーション開始 */
    fun onStartReturnTransitionAnimation() {
        // Without a submitted search, the text reverts to the freeWord passed to setup, or to
        // empty if there was none.
        if (!isSearchTextApplied) {
            // 元のに戻す
            searchText.value = searchParam?.freeWord ?: ""
        }
        actionEvent.value = Action.CloseSoftKeyboard
    }

    /** トランジションアニメーション終了時 */
    fun onEndEnterTransitionAnimation() {
        actionEvent.value = Action.RequestSearchTextFocus
    }

    /** キャンセルを押下時 */
    fun onCancelClick() {
        actionEvent.value = Action.Cancel
    }
}
