package li.yapp.sdk.core.data

import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.model.api.YLService

class TabBarSettingsRepository(
    private val ylService: Lazy<YLService>,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
)
