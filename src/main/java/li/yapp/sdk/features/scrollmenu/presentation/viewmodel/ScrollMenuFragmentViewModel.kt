package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase

class ScrollMenuFragmentViewModel(
    private val application: Application,
    private val getScrollMenuDataUseCase: GetScrollMenuDataUseCase,
) : ViewModel()
