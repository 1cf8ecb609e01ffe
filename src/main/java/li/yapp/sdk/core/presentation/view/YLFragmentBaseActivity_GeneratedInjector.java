/*
 * Declares the one injection method, which the activity component implements and
 * Hilt_YLFragmentBaseActivity calls through a cast.
 */
package li.yapp.sdk.core.presentation.view;

/**
 * Hilt's injector of the activity that shows one link's screen, implemented by the activity
 * component.
 */
public interface YLFragmentBaseActivity_GeneratedInjector {
    void injectYLFragmentBaseActivity(YLFragmentBaseActivity activity);
}
