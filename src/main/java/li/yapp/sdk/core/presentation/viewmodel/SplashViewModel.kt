package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.BigBangUseCase
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase

class SplashViewModel(
    private val baseApplication: BaseApplication,
    private val welcomeUseCase: WelcomeUseCase,
    private val bigBangUseCase: BigBangUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    private val activationManager: ActivationManager,
    private val authenticationManager: AuthenticationManager,
    private val ylDefaultManager: YLDefaultManager,
) : ViewModel()
