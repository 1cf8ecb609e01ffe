/*
 * Gives the theme the design-settings use case from whichever component implements this interface.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

/**
 * What the app theme reads from the application's component.
 */
interface YappliThemeEntryPoint {
    val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
}
