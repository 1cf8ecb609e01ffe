/*
 * A ViewModel built from the notification use case, the design settings use case, the application
 * and two coroutine dispatchers, mainDispatcher and ioDispatcher; the dispatchers come from
 * whoever constructs it rather than being fixed in the class.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

class YLNotificationViewModel(
    private val ylNotificationUseCase: YLNotificationUseCase,
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val application: Application,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel()
