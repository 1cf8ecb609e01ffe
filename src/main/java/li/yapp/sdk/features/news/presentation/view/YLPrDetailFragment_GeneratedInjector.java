/*
 * Lets the fragment component inject the detail fragment's fields; inject() calls it once.
 */
package li.yapp.sdk.features.news.presentation.view;

/**
 * Hilt's injector of the news detail screen, implemented by the fragment component.
 */
public interface YLPrDetailFragment_GeneratedInjector {
    void injectYLPrDetailFragment(YLPrDetailFragment fragment);
}
