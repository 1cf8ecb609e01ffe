/*
 * Declares the one method through which the fragment's Hilt component injects the dependencies of
 * a YLEcConnectSearchMultipleSelectionFragment.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Hilt's injector of YLEcConnectSearchMultipleSelectionFragment, implemented by the fragment component.
 */
public interface YLEcConnectSearchMultipleSelectionFragment_GeneratedInjector {
    void injectYLEcConnectSearchMultipleSelectionFragment(YLEcConnectSearchMultipleSelectionFragment fragment);
}
