/*
 * Fills the injected members of YLEcConnectCategoryChildFragment. It is called once when the
 * fragment attaches.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Hilt's injector of YLEcConnectCategoryChildFragment, implemented by the fragment component.
 */
public interface YLEcConnectCategoryChildFragment_GeneratedInjector {
    void injectYLEcConnectCategoryChildFragment(YLEcConnectCategoryChildFragment fragment);
}
