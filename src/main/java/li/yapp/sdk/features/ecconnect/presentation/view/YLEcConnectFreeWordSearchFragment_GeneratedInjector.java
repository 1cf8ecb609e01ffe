/*
 * Fills the injected members of YLEcConnectFreeWordSearchFragment when it attaches.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Hilt's injector of YLEcConnectFreeWordSearchFragment, implemented by the fragment component.
 */
public interface YLEcConnectFreeWordSearchFragment_GeneratedInjector {
    void injectYLEcConnectFreeWordSearchFragment(YLEcConnectFreeWordSearchFragment fragment);
}
