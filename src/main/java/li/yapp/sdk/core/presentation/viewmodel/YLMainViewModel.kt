package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import li.yapp.sdk.core.data.MemberIdSyncRepository
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.domain.usecase.YLMainUseCase

class YLMainViewModel(
    private val application: Application,
    private val ylMainUseCase: YLMainUseCase,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val memberIdSyncRepository: MemberIdSyncRepository,
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val navigationSettingsRepository: NavigationSettingsRepository,
) : ViewModel()
