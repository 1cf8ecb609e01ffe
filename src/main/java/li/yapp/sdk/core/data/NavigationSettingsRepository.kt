/*
 * Maps the shared tab bar settings to the items of the More screen.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The fetch runs in the collector's coroutine, and its result reaches the collector through the
 * StateFlow. filterNotNull hides the null value seen before the result arrives.
 */
class NavigationSettingsRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The items of the More screen from the settings document, once it is fetched (fetched here
     * when nobody has yet). A failed fetch is thrown to the collector.
     */
    fun observeMoreItems(): Flow<List<YLCommonEntry>> =
        tabBarSettingsRepository.settings
            .onStart { if (tabBarSettingsRepository.settings.value == null) tabBarSettingsRepository.fetch() }
            .filterNotNull()
            .map { it.moreItems }
}
