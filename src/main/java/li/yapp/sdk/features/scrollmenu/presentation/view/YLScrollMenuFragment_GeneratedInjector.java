/*
 * Declares the one call through which the fragment component injects a YLScrollMenuFragment's
 * fields.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

/**
 * The fragment component's injector of the scroll menu screen, as Hilt generates it.
 */
public interface YLScrollMenuFragment_GeneratedInjector {
    void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment);
}
