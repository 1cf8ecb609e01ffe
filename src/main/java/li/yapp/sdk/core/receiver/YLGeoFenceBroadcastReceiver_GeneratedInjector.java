/*
 * Declares the call a Hilt component implements to inject this receiver's fields.
 */
package li.yapp.sdk.core.receiver;

public interface YLGeoFenceBroadcastReceiver_GeneratedInjector {
    void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver receiver);
}
