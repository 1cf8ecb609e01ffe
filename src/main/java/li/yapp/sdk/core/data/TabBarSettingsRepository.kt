/*
 * Fetches the settings through the service and publishes each result in a StateFlow that the other
 * repositories observe and fetch through.
 */
package li.yapp.sdk.core.data

import android.graphics.Color
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.domain.entity.TabBarSettings
import li.yapp.sdk.model.api.YLService

/**
 * The tab bar settings from the app's server; the last ones fetched stay in [settings].
 */
class TabBarSettingsRepository(
    private val service: Lazy<YLService>,
    private val applicationCoroutineScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    private val _settings = MutableStateFlow<TabBarSettings?>(null)
    val settings: StateFlow<TabBarSettings?> = _settings.asStateFlow()

    suspend fun fetch(): TabBarSettings {
        // The service is built on the first get(), and the request runs on the caller's
        // dispatcher; only the mapping moves to defaultDispatcher.
        val json = service.get().getTabBarSettings()
        val settings = withContext(defaultDispatcher) {
            // Missing parts get defaults. No tabs or no more items give empty lists, an animation
            // matching no entry name in any case gives NONE, no color gives white, and no design
            // gives the default design. A color string that Color.parseColor rejects, such as
            // "red1", throws and leaves the settings unchanged.
            TabBarSettings(
                tabs = json.tabs.orEmpty(),
                animationType = TabBarAnimationType.entries
                    .firstOrNull { it.name.equals(json.animation, ignoreCase = true) } ?: TabBarAnimationType.NONE,
                backgroundColor = json.backgroundColor?.let(Color::parseColor) ?: Color.WHITE,
                design = json.design?.toEntity() ?: ApplicationDesignSettings.default,
                moreItems = json.moreItems.orEmpty(),
            )
        }
        // Set only after the whole mapping succeeds, so collectors never see a half-built value.
        _settings.value = settings
        return settings
    }
}
