/*
 * Starts an in-app purchase for the product only when the context is an Activity; otherwise does
 * nothing.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager

suspend fun InAppPurchaseRedirectCoroutine(
    context: Context,
    manager: BillingManager,
    productId: String,
) {
    if (context is Activity) {
        manager.doInAppPurchase(context, productId)
    }
}
