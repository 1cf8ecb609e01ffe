/*
 * Fills the injected members of YLEcConnectListFragment when it attaches.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Hilt's injector of YLEcConnectListFragment, implemented by the fragment component.
 */
public interface YLEcConnectListFragment_GeneratedInjector {
    void injectYLEcConnectListFragment(YLEcConnectListFragment fragment);
}
