/*
 * Holds the tab bar settings repository for launch information; it declares no members.
 */
package li.yapp.sdk.core.data

class AppLaunchInfoRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
)
