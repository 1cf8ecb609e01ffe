/*
 * Hilt_YLShopFragment.inject casts its component to this interface and calls it once per fragment.
 */
package li.yapp.sdk.features.shop.presentation.view;

/**
 * Hilt's injector of YLShopFragment, implemented by the fragment component.
 */
public interface YLShopFragment_GeneratedInjector {
    void injectYLShopFragment(YLShopFragment fragment);
}
