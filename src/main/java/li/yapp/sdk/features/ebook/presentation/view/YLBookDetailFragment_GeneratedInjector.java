/*
 * The fragment component implements this to set the detail fragment's injected fields.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Hilt's injector of YLBookDetailFragment, implemented by the fragment component.
 */
public interface YLBookDetailFragment_GeneratedInjector {
    void injectYLBookDetailFragment(YLBookDetailFragment fragment);
}
