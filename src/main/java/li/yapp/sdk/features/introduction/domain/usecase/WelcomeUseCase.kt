/*
 * Collects the application, defaults manager, permission repository and welcome settings
 * repository as constructor dependencies; it declares no methods.
 */
package li.yapp.sdk.features.introduction.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository

class WelcomeUseCase(
    private val baseApplication: BaseApplication,
    private val ylDefaultManager: YLDefaultManager,
    private val permissionRepository: PermissionRepository,
    private val welcomeSettingsRepository: WelcomeSettingsRepository,
)
