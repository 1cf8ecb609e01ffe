/*
 * Runs purchases and ownership checks over BillingClientMapper. purchase and subscribe share buy,
 * which looks the product up for the given type and reports success only if a returned purchase
 * lists productId. isPurchased queries subscriptions first, then one-time products, and stops at
 * the first match.
 */
package li.yapp.sdk.core.domain.usecase

import android.app.Activity
import com.android.billingclient.api.BillingClient
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.support.BillingClientMapper

class BillingUseCase(
    private val billingClientMapper: BillingClientMapper,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
) {
    /** Buys the one-time product [productId]; whether it was bought. */
    suspend fun purchase(activity: Activity, productId: String): Boolean =
        buy(activity, productId, BillingClient.ProductType.INAPP)

    /** Subscribes to [productId]; whether the subscription was bought. */
    suspend fun subscribe(activity: Activity, productId: String): Boolean =
        buy(activity, productId, BillingClient.ProductType.SUBS)

    /** Whether the user holds a purchase or subscription of [productId]. */
    suspend fun isPurchased(productId: String): Boolean =
        listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP).any { type ->
            billingClientMapper.queryPurchases(type).any { productId in it.products }
        }

    private suspend fun buy(activity: Activity, productId: String, type: String): Boolean {
        // When queryProduct returns null, this returns false before any purchase call is made.
        val product = billingClientMapper.queryProduct(productId, type) ?: return false
        // A result whose purchases list only other products, or no purchases at all, counts as not
        // bought.
        return billingClientMapper.purchase(activity, product).any { productId in it.products }
    }
}
