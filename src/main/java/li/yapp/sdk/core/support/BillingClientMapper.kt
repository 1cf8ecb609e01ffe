/*
 * Wraps the billing client's callback calls in suspend functions. queryProduct and queryPurchases
 * first connect when the client is not ready and return empty results when connecting fails.
 * purchase launches the store flow and waits on a deferred that onPurchasesUpdated completes, so
 * whatever receives the client's purchase updates must pass them on to onPurchasesUpdated. Every
 * purchase returned has passed billingClientSecurity.isValid.
 */
package li.yapp.sdk.core.support

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import stub.billing.PlayBillingStandIn
import kotlin.coroutines.resume

/**
 * Turns the Play Billing client's callbacks into suspending calls. The client is the Play Billing
 * stand-in (stubs/), as the Play Store's billing service can't be had here.
 */
class BillingClientMapper(
    private val context: Context,
    private val billingClientSecurity: BillingClientSecurity,
) {
    /**
     * Created on first use.
     */
    private val client: BillingClient by lazy { PlayBillingStandIn() }

    /**
     * Holds the deferred of the latest purchase call; a new call replaces it.
     */
    private var purchaseResult: CompletableDeferred<List<Purchase>>? = null

    /** Gives the purchases of a purchase flow to the flow's caller. */
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val ok = result.responseCode == BillingClient.BillingResponseCode.OK
        // A non-OK code, such as a cancelled flow, or null purchases gives an empty list. With no
        // purchase pending, the update is ignored.
        purchaseResult?.complete(if (ok) purchases.orEmpty() else emptyList())
    }

    private suspend fun connect(): Boolean {
        if (client.isReady) return true
        return suspendCancellableCoroutine { cont ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // Both callbacks can fire and resuming twice throws, so only the first result
                    // counts.
                    if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    // A disconnect before setup finishes counts as a failure.
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
    }

    /** The product [productId] of [productType] (BillingClient.ProductType), if the store sells it. */
    suspend fun queryProduct(productId: String, productType: String): ProductDetails? {
        if (!connect()) return null
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()),
        ).build()
        return suspendCancellableCoroutine { cont ->
            client.queryProductDetailsAsync(params) { _, details -> cont.resume(details.firstOrNull()) }
        }
    }

    /** Runs the store's purchase flow for [product]; the valid purchases it made (none if cancelled). */
    suspend fun purchase(activity: Activity, product: ProductDetails): List<Purchase> {
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        // Subscriptions use their first offer's token; products without offers send none.
        product.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        val result = CompletableDeferred<List<Purchase>>()
        // Stored before launching, so the update callback finds it.
        purchaseResult = result
        val launched = client.launchBillingFlow(activity, flow)
        // If the flow does not start, nothing is awaited.
        if (launched.responseCode != BillingClient.BillingResponseCode.OK) return emptyList()
        return result.await().filter(billingClientSecurity::isValid)
    }

    /** The valid purchases the user holds of [productType]. */
    suspend fun queryPurchases(productType: String): List<Purchase> {
        if (!connect()) return emptyList()
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        return suspendCancellableCoroutine<List<Purchase>> { cont ->
            client.queryPurchasesAsync(params) { result, purchases ->
                cont.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases else emptyList())
            }
        }.filter(billingClientSecurity::isValid)
    }
}
