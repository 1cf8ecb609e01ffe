/*
 * Passes the repository's design flow straight through. Collectors get exactly what
 * ApplicationDesignSettingsRepository emits, with no mapping, filtering or dispatcher change here.
 */
package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class GetApplicationDesignSettingsUseCase(
    private val applicationDesignSettingsRepository: ApplicationDesignSettingsRepository,
) {
    /** The app's design, and each change of it. */
    fun observe(): Flow<ApplicationDesignSettings> = applicationDesignSettingsRepository.observe()
}
