package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.YLBigBangRepository
import li.yapp.sdk.core.domain.entity.YLBigBang

/**
 * Fetches the launch configuration at the start of the app.
 */
class BigBangUseCase(
    private val repository: YLBigBangRepository,
    private val defaultManager: YLDefaultManager,
) {
    /** The configuration, or the failure when the server can't give it. */
    suspend fun update(): Result<YLBigBang> = runCatching { repository.fetch() }
}
