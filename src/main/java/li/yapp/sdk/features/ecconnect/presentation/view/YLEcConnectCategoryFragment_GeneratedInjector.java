/*
 * Fills the injected members of YLEcConnectCategoryFragment. It is called once when the fragment
 * attaches.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Hilt's injector of YLEcConnectCategoryFragment, implemented by the fragment component.
 */
public interface YLEcConnectCategoryFragment_GeneratedInjector {
    void injectYLEcConnectCategoryFragment(YLEcConnectCategoryFragment fragment);
}
