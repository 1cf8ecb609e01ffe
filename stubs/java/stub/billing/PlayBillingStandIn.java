/*
 * Answers every call at once on the caller's thread, listeners included, before the method
 * returns, whereas Play Billing calls back later. Nothing here contacts the Play Store, and the
 * only state is one connected flag that startConnection sets and endConnection clears.
 */
package stub.billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;

/**
 * Stands in for Google Play Billing (the Play Store's billing service), which can't be had here.
 * It connects, knows no products and holds no purchases: every product query answers an empty
 * list and every purchase flow answers ITEM_UNAVAILABLE, so nothing is ever bought or restored.
 */
public final class PlayBillingStandIn extends BillingClient {

    private boolean connected;

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult ok() {
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult unsupported() {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "not in the stand-in");
    }

    @Override public int getConnectionState() { return connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED; }
    @Override public boolean isReady() { return connected; }
    /**
     * Always succeeds at once, so a BillingClientStateListener here never sees
     * onBillingServiceDisconnected or a setup error.
     */
    @Override public void startConnection(BillingClientStateListener listener) { connected = true; listener.onBillingSetupFinished(ok()); }
    @Override public void endConnection() { connected = false; }
    /**
     * Every feature, subscriptions included, reports FEATURE_NOT_SUPPORTED, whatever the Play
     * Store would say.
     */
    @Override public BillingResult isFeatureSupported(String feature) { return unsupported(); }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return result(BillingResponseCode.ITEM_UNAVAILABLE, "the stand-in sells nothing");
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        // Answers OK with an empty list even when not connected, whereas Play Billing would report
        // SERVICE_DISCONNECTED.
        listener.onProductDetailsResponse(ok(), Collections.emptyList());
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(ok(), Collections.emptyList());
    }

    @Override
    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(ok(), Collections.emptyList());
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(ok(), Collections.emptyList());
    }

    @Override
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(ok(), Collections.emptyList());
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(ok(), Collections.emptyList());
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "nothing is owned"));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "nothing is owned"), params.getPurchaseToken());
    }

    @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return unsupported(); }
    @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return unsupported(); }
    @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return unsupported(); }
    @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { l.onAlternativeBillingOnlyTokenResponse(unsupported(), null); }
    @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { l.onExternalOfferReportingDetailsResponse(unsupported(), null); }
    @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { l.onBillingConfigResponse(unsupported(), null); }
    @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { l.onAlternativeBillingOnlyAvailabilityResponse(unsupported()); }
    @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { l.onExternalOfferAvailabilityResponse(unsupported()); }
}
