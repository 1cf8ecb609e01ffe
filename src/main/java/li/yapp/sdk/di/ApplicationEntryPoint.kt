/*
 * Declares no-argument accessors, one for each shared object, which the dependency framework
 * implements. Code that is not built by injection gets this interface from the application and
 * calls the accessor it needs. Each call returns whatever the graph binds for that type, so the
 * modules decide which objects are returned and how long they live. The accessors can be called in
 * any order.
 */
package li.yapp.sdk.di

import android.webkit.CookieManager
import com.google.gson.Gson
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLService
import okhttp3.OkHttpClient

/**
 * The application-wide objects that code outside injection reaches through the application.
 */
interface ApplicationEntryPoint {
    /**
     * Returns the ActivationManager, under a name different from its type's.
     */
    fun activationCodeManager(): ActivationManager
    fun allowDeeplinkUseCase(): AllowDeeplinkUseCase
    fun anywhereActivityResultLauncher(): AnywhereActivityResultLauncher
    fun authenticationManager(): AuthenticationManager
    fun billingManager(): BillingManager
    fun cookieManager(): CookieManager
    fun firebaseAnalyticsProxy(): FirebaseAnalyticsProxy
    fun freeLayoutPopupLauncher(): FreeLayoutPopupLauncher
    fun gson(): Gson
    fun okHttpClient(): OkHttpClient
    fun router(): Router
    fun videoDetailScreenLauncher(): VideoDetailScreenLauncher
    fun ylAdIdManager(): YLAdIDManager
    fun ecConnectFreeWordSearchRepository(): YLEcConnectFreeWordSearchRepository
    fun favoriteRepository(): YLFavoriteRepository
    fun notifier(): YLNotifier
    fun service(): YLService
    fun yappliDataHubProxy(): YappliDataHubProxy
}
