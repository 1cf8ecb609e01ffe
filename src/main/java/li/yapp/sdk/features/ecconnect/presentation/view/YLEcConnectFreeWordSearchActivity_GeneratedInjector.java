/*
 * Fills the injected members of YLEcConnectFreeWordSearchActivity when it is created.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Hilt's injector of YLEcConnectFreeWordSearchActivity, implemented by the activity component.
 */
public interface YLEcConnectFreeWordSearchActivity_GeneratedInjector {
    void injectYLEcConnectFreeWordSearchActivity(YLEcConnectFreeWordSearchActivity activity);
}
