/*
 * Restores the product's purchase with the redirect config when the context is an Activity; any
 * other context does nothing.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.model.YLRedirectConfig

suspend fun RestoreRedirectCoroutine(
    context: Context,
    manager: BillingManager,
    productId: String,
    config: YLRedirectConfig,
) {
    if (context is Activity) {
        manager.doRestore(context, productId, config)
    }
}
