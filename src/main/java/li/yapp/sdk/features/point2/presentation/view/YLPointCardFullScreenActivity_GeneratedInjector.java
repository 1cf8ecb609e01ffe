/*
 * The single method receives a YLPointCardFullScreenActivity whose injected members are to be set.
 */
package li.yapp.sdk.features.point2.presentation.view;

/**
 * Hilt's injector of YLPointCardFullScreenActivity, implemented by the activity component.
 */
public interface YLPointCardFullScreenActivity_GeneratedInjector {
    void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity activity);
}
