package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository

class GetApplicationDesignSettingsUseCase(
    private val applicationDesignSettingsRepository: ApplicationDesignSettingsRepository,
)
