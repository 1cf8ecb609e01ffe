/*
 * The fragment component implements this to set the list fragment's injected fields.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Hilt's injector of YLBookFragment, implemented by the fragment component.
 */
public interface YLBookFragment_GeneratedInjector {
    void injectYLBookFragment(YLBookFragment fragment);
}
