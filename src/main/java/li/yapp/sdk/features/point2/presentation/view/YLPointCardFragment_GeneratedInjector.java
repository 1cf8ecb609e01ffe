/*
 * The single method receives a YLPointCardFragment whose injected members are to be set.
 */
package li.yapp.sdk.features.point2.presentation.view;

/**
 * Hilt's injector of YLPointCardFragment, implemented by the fragment component.
 */
public interface YLPointCardFragment_GeneratedInjector {
    void injectYLPointCardFragment(YLPointCardFragment fragment);
}
