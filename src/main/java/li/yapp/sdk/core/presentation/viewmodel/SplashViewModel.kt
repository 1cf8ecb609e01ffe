/*
 * start() sets LOADING at once, then runs the launch configuration update in the view model's
 * scope. It sets READY or FAILED from the update's result, and observers follow state.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.BigBangUseCase
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase

/**
 * The splash screen's start: fetches the launch configuration, then lets the main screen open.
 */
class SplashViewModel(
    private val baseApplication: BaseApplication,
    private val welcomeUseCase: WelcomeUseCase,
    private val bigBangUseCase: BigBangUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    private val activationManager: ActivationManager,
    private val authenticationManager: AuthenticationManager,
    private val ylDefaultManager: YLDefaultManager,
) : ViewModel() {

    enum class State { LOADING, READY, FAILED }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    fun start() {
        // Set before launching, so observers see LOADING even if the update ends at once.
        _state.value = State.LOADING
        // The update is cancelled if the view model is cleared first.
        viewModelScope.launch {
            // Any failed result gives FAILED, and a later start() retries.
            _state.value = if (bigBangUseCase.update().isSuccess) State.READY else State.FAILED
        }
    }
}
