/*
 * A ViewModel built with the welcome use case, a YLTangerine and the Application; it declares
 * nothing else.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.support.YLTangerine

class WelcomeWebViewModel(
    private val welcomeUseCase: WelcomeUseCase,
    private val ylTangerine: YLTangerine,
    private val application: Application,
) : ViewModel()
