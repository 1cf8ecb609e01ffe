/*
 * Loads at construction. load() cancels any earlier collection, sets Loading and collects the More
 * items from the repository. It maps each entry into a YLRouteitem and sets Loaded on every
 * emission, or Failed when the flow throws. onItemClick turns a chosen item's link into an entry
 * built by makeFakeEntry and queues it on the channel that openEntry exposes to the screen.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The More screen: the menu items of the app's settings, and the item the user chose to open.
 */
class YLMoreViewModel(
    private val baseApplication: BaseApplication,
    private val navigationSettingsRepository: NavigationSettingsRepository,
) : ViewModel() {

    enum class State { Loading, Loaded, Failed }

    private val _items = MutableLiveData<List<YLRouteitem>>(emptyList())
    val items: LiveData<List<YLRouteitem>> = _items

    private val _state = MutableStateFlow(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Buffered, so choices made while nothing collects wait until the screen collects again; each
     * entry goes to one collector once.
     */
    private val _openEntry = Channel<YLCommonEntry>(Channel.BUFFERED)

    /** The entries to open, one for each item the user chose. */
    val openEntry: Flow<YLCommonEntry> = _openEntry.receiveAsFlow()

    private var loading: Job? = null

    init {
        load()
    }

    /** Loads the items (again, after a failure). */
    fun load() {
        // Only one collection runs at a time, so a reload replaces the old one rather than adding
        // a second stream of updates.
        loading?.cancel()
        _state.value = State.Loading
        loading = viewModelScope.launch {
            navigationSettingsRepository.observeMoreItems()
                .catch { _state.value = State.Failed }
                .collect { entries ->
                    _items.value = entries.map { it.toRouteitem() }
                    _state.value = State.Loaded
                }
        }
    }

    fun onItemClick(item: YLRouteitem) {
        val link = item.link ?: return
        // trySend never suspends; if the buffer is full, the entry is dropped.
        _openEntry.trySend(YLCommonEntry.makeFakeEntry(link).apply { title = item.title.orEmpty() })
    }

    private fun YLCommonEntry.toRouteitem() = YLRouteitem(
        title = title,
        entryId = id,
        iconVisibility = View.GONE,
        link = link.firstOrNull(),
    )
}
