package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase

class YLBookViewModel(
    private val ylBookUseCase: YLBookUseCase,
) : ViewModel()
