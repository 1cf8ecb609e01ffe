/*
 * load() fetches the tab bar settings, publishes them and maps their tabs into TabItemBluePrint
 * values. It then keeps the selected index inside the new tab list, and a failure only raises
 * loadFailed. selectTab() changes the selection only when the index names a known tab. Every value
 * is a StateFlow that starts empty: no settings, no tabs and index -1.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.MemberIdSyncRepository
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.domain.entity.TabBarSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.domain.usecase.YLMainUseCase
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

/**
 * The main screen: its tabs and which one is chosen.
 */
class YLMainViewModel(
    private val application: Application,
    private val ylMainUseCase: YLMainUseCase,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val memberIdSyncRepository: MemberIdSyncRepository,
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val navigationSettingsRepository: NavigationSettingsRepository,
) : ViewModel() {

    private val _tabBarSettings = MutableStateFlow<TabBarSettings?>(null)
    val tabBarSettings: StateFlow<TabBarSettings?> = _tabBarSettings.asStateFlow()

    private val _tabs = MutableStateFlow<List<TabItemBluePrint>>(emptyList())
    val tabs: StateFlow<List<TabItemBluePrint>> = _tabs.asStateFlow()

    private val _selectedIndex = MutableStateFlow(-1)
    val selectedIndex: StateFlow<Int> = _selectedIndex.asStateFlow()

    private val _loadFailed = MutableStateFlow(false)
    val loadFailed: StateFlow<Boolean> = _loadFailed.asStateFlow()

    fun load() {
        // Cleared before each attempt, so a retry hides an earlier failure.
        _loadFailed.value = false
        viewModelScope.launch {
            runCatching { ylMainUseCase.loadTabBarSettings() }
                .onSuccess { settings ->
                    _tabBarSettings.value = settings
                    // Each tab's index is its position, and its link is the entry's first link or
                    // null when it has none.
                    _tabs.value = settings.tabs.mapIndexed { index, entry ->
                        TabItemBluePrint(index = index, title = entry.title, link = entry.link.firstOrNull())
                    }
                    // E.g. index -1 or 2 with 2 new tabs becomes 0, index 1 stays, and an empty
                    // list leaves the index as it was.
                    if (_selectedIndex.value !in settings.tabs.indices && settings.tabs.isNotEmpty()) {
                        _selectedIndex.value = 0
                    }
                }
                .onFailure { _loadFailed.value = true }
        }
    }

    fun selectTab(index: Int) {
        // Before the tabs load the list is empty, so every index is ignored.
        if (index in _tabs.value.indices) {
            _selectedIndex.value = index
        }
    }
}
