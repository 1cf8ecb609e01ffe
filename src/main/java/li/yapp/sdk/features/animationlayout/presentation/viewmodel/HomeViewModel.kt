/*
 * Loads an animation-layout home through AnimationLayoutUseCase and exposes two LiveData streams:
 * the last loaded layout and an error message. Each reloadData call starts its own coroutine in
 * viewModelScope, and that scope is cancelled when the ViewModel is cleared.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase

/** The layout of an animation-layout home, shared by the home and its horizontal or vertical pages. */
class HomeViewModel(
    private val useCase: AnimationLayoutUseCase,
) : ViewModel() {

    private val _layout = MutableLiveData<AnimationLayoutUseCase.HomeLayout>()
    val layout: LiveData<AnimationLayoutUseCase.HomeLayout> = _layout

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun reloadData(url: String) {
        viewModelScope.launch {
            useCase.getLayout(url)
                .onSuccess {
                    // On success the error is cleared before the new layout is posted. On failure
                    // only the error changes, so the previous layout stays in place.
                    _error.value = null
                    _layout.value = it
                }
                .onFailure { _error.value = it.message ?: it.toString() }
        }
    }

    class Factory(
        private val useCase: AnimationLayoutUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * Any modelClass gets a HomeViewModel, and the cast is unchecked, so this factory must
         * only be asked for HomeViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(useCase) as T
    }
}
