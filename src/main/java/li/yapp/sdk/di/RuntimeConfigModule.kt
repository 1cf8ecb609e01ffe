/*
 * Returns an anonymous RuntimeChecker that overrides nothing, so every member it has keeps the
 * interface's default behaviour.
 */
package li.yapp.sdk.di

import android.content.Context
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase

/**
 * What the push-message use case checks about the device it runs on.
 */
class RuntimeConfigModule {

    fun provideRuntimeChecker(context: Context): FirebaseCloudMessagingUseCase.RuntimeChecker =
        object : FirebaseCloudMessagingUseCase.RuntimeChecker {}
}
