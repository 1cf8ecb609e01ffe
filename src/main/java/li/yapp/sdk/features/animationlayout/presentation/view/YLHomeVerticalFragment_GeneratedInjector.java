/*
 * Declares the one method through which the component fills a YLHomeVerticalFragment's injected
 * members.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

/**
 * Hilt's injector of YLHomeVerticalFragment, implemented by the fragment component.
 */
public interface YLHomeVerticalFragment_GeneratedInjector {
    void injectYLHomeVerticalFragment(YLHomeVerticalFragment fragment);
}
