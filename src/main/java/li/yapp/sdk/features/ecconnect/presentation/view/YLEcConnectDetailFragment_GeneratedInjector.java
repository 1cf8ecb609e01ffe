/*
 * Fills the injected members of YLEcConnectDetailFragment when it attaches.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Hilt's injector of YLEcConnectDetailFragment, implemented by the fragment component.
 */
public interface YLEcConnectDetailFragment_GeneratedInjector {
    void injectYLEcConnectDetailFragment(YLEcConnectDetailFragment fragment);
}
