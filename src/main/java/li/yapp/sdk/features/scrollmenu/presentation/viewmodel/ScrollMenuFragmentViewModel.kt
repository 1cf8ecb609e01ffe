/*
 * Loads a scroll menu through the use case and holds it, the chosen tab index and a load error as
 * state flows for the fragment. load runs the request in the view model's scope. On success it
 * sets the menu and then the starting index; on failure it sets only the error text. selectedItem
 * maps the index, which in a looping row runs far past the item count, back onto an item.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase

class ScrollMenuFragmentViewModel(
    private val application: Application,
    private val getScrollMenuDataUseCase: GetScrollMenuDataUseCase,
) : ViewModel() {

    private val _scrollMenuData = MutableStateFlow<ScrollMenuData?>(null)

    /** The menu, once loaded. */
    val scrollMenuData: StateFlow<ScrollMenuData?> = _scrollMenuData.asStateFlow()

    private val _selectedIndex = MutableStateFlow<Int?>(null)

    /**
     * The chosen tab's position in the row. A looping row counts on past its items (the item is
     * the index modulo their number), and starts in the middle so that it scrolls both ways.
     */
    val selectedIndex: StateFlow<Int?> = _selectedIndex.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)

    /** Why the menu could not be loaded; null while it loads or once it has. */
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    private var loadingUrl: String? = null

    /** Loads the menu at [url], once: a recreated screen keeps what was loaded and chosen. */
    fun load(url: String) {
        // Skips a call for the URL already loaded or loading. After a failure the error is set, so
        // the same URL is tried again.
        if (loadingUrl == url && _errorMessage.value == null) return
        loadingUrl = url
        // Clearing the error first hides the old message while the retry runs.
        _errorMessage.value = null
        viewModelScope.launch {
            try {
                val data = getScrollMenuDataUseCase(url)
                _scrollMenuData.value = data
                // An empty menu is still published but leaves the index null, so selectedItem
                // stays null and no tab screen is shown.
                if (data.items.isNotEmpty()) {
                    _selectedIndex.value = if (data.settings.enableLoop) loopStart(data.items.size) else 0
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope ends the coroutine rather than showing up
                // as a load error.
                throw e
            } catch (e: Exception) {
                _errorMessage.value = application.getString(R.string.scroll_menu_load_error)
            }
        }
    }

    fun selectItem(index: Int) {
        _selectedIndex.value = index
    }

    /** The chosen tab, or null before the menu has loaded. */
    fun selectedItem(): ScrollMenuData.Item? {
        val items = _scrollMenuData.value?.items ?: return null
        val index = _selectedIndex.value ?: return null
        // The remainder maps a looping index to an item: with 4 items, index 1073741822 gives item
        // 2. A negative index gives a negative remainder, which getOrNull turns into null.
        return items.getOrNull(index % items.size)
    }

    private fun loopStart(size: Int): Int {
        // Int.MAX_VALUE / 2 is 1073741823. Subtracting its remainder gives the nearest lower
        // multiple of size, so the row starts on item 0 with about a billion steps of room either
        // way. For 4 items, 1073741823 % 4 = 3, so the start is 1073741820.
        val middle = Int.MAX_VALUE / 2
        return middle - middle % size
    }
}
