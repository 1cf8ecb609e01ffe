/*
 * Each call builds a new OkHttpClient with OkHttp's default timeouts and connection pool and no
 * added interceptors.
 */
package li.yapp.sdk.di

import android.content.Context
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.OkHttpClient

/**
 * The HTTP client that the app's image loader and downloads share.
 */
class OkHttpClientModule {

    fun provideOkHttpClient(
        context: Context,
        adIDManager: YLAdIDManager,
        activationManager: ActivationManager,
    ): OkHttpClient = OkHttpClient.Builder().build()
}
