/*
 * A ViewModel built with the welcome use case, the tab bar settings repository and a Context; it
 * has no state or methods of its own.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase

class WelcomeActivityViewModel(
    private val welcomeUseCase: WelcomeUseCase,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val context: Context,
) : ViewModel()
