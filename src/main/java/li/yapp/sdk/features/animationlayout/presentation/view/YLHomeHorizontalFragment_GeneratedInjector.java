/*
 * Declares the one method through which the component fills a YLHomeHorizontalFragment's injected
 * members.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

/**
 * Hilt's injector of YLHomeHorizontalFragment, implemented by the fragment component.
 */
public interface YLHomeHorizontalFragment_GeneratedInjector {
    void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment fragment);
}
