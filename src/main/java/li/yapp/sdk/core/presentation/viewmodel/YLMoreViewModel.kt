package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.NavigationSettingsRepository

class YLMoreViewModel(
    private val baseApplication: BaseApplication,
    private val navigationSettingsRepository: NavigationSettingsRepository,
) : ViewModel()
