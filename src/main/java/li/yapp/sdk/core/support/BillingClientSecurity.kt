/*
 * Accepts a purchase only when its state is PURCHASED and both its signature and original JSON are
 * non-empty strings, so pending or unspecified purchases fail.
 */
package li.yapp.sdk.core.support

import com.android.billingclient.api.Purchase

/**
 * Decides which purchases count: only those that are paid for (state PURCHASED) and come signed
 * by the billing service.
 */
class BillingClientSecurity {
    fun isValid(purchase: Purchase): Boolean =
        purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            purchase.signature.isNotEmpty() &&
            purchase.originalJson.isNotEmpty()
}
