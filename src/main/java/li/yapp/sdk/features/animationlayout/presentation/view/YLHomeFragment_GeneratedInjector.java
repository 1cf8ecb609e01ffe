/*
 * Declares the one method through which the component fills a YLHomeFragment's injected members.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

/**
 * Hilt's injector of YLHomeFragment, implemented by the fragment component.
 */
public interface YLHomeFragment_GeneratedInjector {
    void injectYLHomeFragment(YLHomeFragment fragment);
}
