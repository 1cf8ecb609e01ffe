/*
 * Hands the main screen its tab bar settings by passing the call straight to the repository's
 * fetch and suspending until it returns.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.domain.entity.TabBarSettings

/**
 * What the main screen loads: its tabs.
 */
class YLMainUseCase(private val tabBarSettingsRepository: TabBarSettingsRepository) {
    suspend fun loadTabBarSettings(): TabBarSettings = tabBarSettingsRepository.fetch()
}
