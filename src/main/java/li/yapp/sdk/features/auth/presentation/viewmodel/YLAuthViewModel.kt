package li.yapp.sdk.features.auth.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.features.auth.data.YLAuthRepository

class YLAuthViewModel(
    private val application: Application,
    private val ylAuthRepository: YLAuthRepository,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
) : ViewModel()
