/*
 * Declares the call through which the fragment component injects a GPSCheckinFragment's fields.
 */
package li.yapp.sdk.features.shop.presentation.view;

/**
 * Hilt's injector of GPSCheckinFragment, implemented by the fragment component.
 */
public interface GPSCheckinFragment_GeneratedInjector {
    void injectGPSCheckinFragment(GPSCheckinFragment fragment);
}
