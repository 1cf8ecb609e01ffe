package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope

class ApplicationDesignSettingsRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val coroutineScope: CoroutineScope,
)
