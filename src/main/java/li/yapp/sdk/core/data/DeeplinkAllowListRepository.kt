/*
 * Holds the tab bar settings repository and a coroutine scope; it declares no members.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope

class DeeplinkAllowListRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val coroutineScope: CoroutineScope,
)
