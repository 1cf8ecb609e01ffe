/*
 * Answers whether the running app is the preview build by reading the is_preview_yappli boolean
 * resource from the application. It is built with the application, two repositories, the default
 * manager, a lazily created OkHttpClient and the billing manager, and keeps each of them as a
 * private field.
 */
package li.yapp.sdk.core.presentation

import android.app.Application
import dagger.Lazy
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import okhttp3.OkHttpClient

class ActivationManager(
    private val application: Application,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    private val ylDefaultManager: YLDefaultManager,
    private val okHttpClient: Lazy<OkHttpClient>,
    private val billingManager: BillingManager,
) {
    /** True in the preview app, which shows the server's own error texts. */
    fun isPreviewYappli(): Boolean = application.resources.getBoolean(li.yapp.sdk.R.bool.is_preview_yappli)
}
