/*
 * One call fills the fragment's injected members, before they are first read.
 */
package li.yapp.sdk.features.shop.presentation.view;

/**
 * Hilt's injector of YLShopMapFragment, implemented by the fragment component.
 */
public interface YLShopMapFragment_GeneratedInjector {
    void injectYLShopMapFragment(YLShopMapFragment fragment);
}
