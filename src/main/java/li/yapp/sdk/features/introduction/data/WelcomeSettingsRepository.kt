/*
 * Holds a TabBarSettingsRepository for the welcome feature and defines no operations.
 */
package li.yapp.sdk.features.introduction.data

import li.yapp.sdk.core.data.TabBarSettingsRepository

class WelcomeSettingsRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
)
