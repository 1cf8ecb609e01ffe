/*
 * Runs the three billing flows on top of BillingUseCase and switches coroutine dispatchers as each
 * step needs. Only the ownership check of a restore moves to the default dispatcher. Router calls
 * and toasts move to the main dispatcher, and purchase and subscribe run on the caller's
 * dispatcher. Each failure path ends in a long toast.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.widget.Toast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.domain.usecase.BillingUseCase
import li.yapp.sdk.model.YLRedirectConfig

/**
 * The in-app purchase, subscribe and restore redirects: runs them through the billing use case
 * and tells the user when nothing was bought or restored. A subscription bought or restored opens
 * the redirect's link.
 */
class BillingManager(
    private val billingUseCase: BillingUseCase,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) {
    suspend fun doInAppPurchase(activity: Activity, productId: String) {
        val bought = billingUseCase.purchase(activity, productId)
        // A successful in-app purchase shows nothing and opens no link, unlike subscribe; only a
        // false result shows a toast.
        if (!bought) tell(activity, R.string.billing_nothing_purchased)
    }

    suspend fun doSubscribe(activity: Activity, productId: String, config: YLRedirectConfig) {
        if (billingUseCase.subscribe(activity, productId)) {
            // The redirect opens UI, so it is switched to the main dispatcher whichever dispatcher
            // the caller is on.
            withContext(mainDispatcher) { YLRouter.redirectToUrl(config) }
        } else {
            tell(activity, R.string.billing_nothing_purchased)
        }
    }

    suspend fun doRestore(activity: Activity, productId: String, config: YLRedirectConfig) {
        // Restore only asks whether productId is already owned; it starts no purchase flow of its
        // own.
        val owned = withContext(defaultDispatcher) { billingUseCase.isPurchased(productId) }
        if (owned) {
            withContext(mainDispatcher) { YLRouter.redirectToUrl(config) }
        } else {
            tell(activity, R.string.billing_nothing_restored)
        }
    }

    /**
     * Every message goes through mainDispatcher so the toast is shown on the main thread; message
     * is a string resource id.
     */
    private suspend fun tell(activity: Activity, message: Int) = withContext(mainDispatcher) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
