/*
 * Fills the injected members of YLEcConnectSearchActivity when it is created.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Hilt's injector of YLEcConnectSearchActivity, implemented by the activity component.
 */
public interface YLEcConnectSearchActivity_GeneratedInjector {
    void injectYLEcConnectSearchActivity(YLEcConnectSearchActivity activity);
}
