/*
 * Turns the shared tab bar settings into a stream of the app's design.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class ApplicationDesignSettingsRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The app's design from the settings document: the default design until the settings are
     * fetched (fetched here when nobody has yet), then the one they give.
     */
    fun observe(): Flow<ApplicationDesignSettings> =
        tabBarSettingsRepository.settings
            .onStart { if (tabBarSettingsRepository.settings.value == null) fetchInBackground() }
            .map { it?.design ?: ApplicationDesignSettings.default }

    /**
     * The fetch runs in the injected scope rather than the collector's, and runCatching drops any
     * failure, so a failed fetch leaves the default design showing. Each collector that starts
     * while nothing has been fetched launches its own fetch.
     */
    private fun fetchInBackground() {
        coroutineScope.launch { runCatching { tabBarSettingsRepository.fetch() } }
    }
}
