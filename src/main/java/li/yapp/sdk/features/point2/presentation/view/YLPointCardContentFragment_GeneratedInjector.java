/*
 * The single method receives a YLPointCardContentFragment whose injected members are to be set.
 */
package li.yapp.sdk.features.point2.presentation.view;

/**
 * Hilt's injector of YLPointCardContentFragment, implemented by the fragment component.
 */
public interface YLPointCardContentFragment_GeneratedInjector {
    void injectYLPointCardContentFragment(YLPointCardContentFragment fragment);
}
