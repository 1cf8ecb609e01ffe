/*
 * Declares the one method the fragment component implements to set YLMoreFragment's injected
 * members.
 */
package li.yapp.sdk.core.presentation.view;

/**
 * Hilt's injector of the More screen, implemented by the fragment component.
 */
public interface YLMoreFragment_GeneratedInjector {
    void injectYLMoreFragment(YLMoreFragment fragment);
}
