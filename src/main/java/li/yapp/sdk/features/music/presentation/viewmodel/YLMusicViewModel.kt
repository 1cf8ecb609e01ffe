package li.yapp.sdk.features.music.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase

class YLMusicViewModel(
    private val application: Application,
    private val ylMusicUseCase: YLMusicUseCase,
) : ViewModel()
