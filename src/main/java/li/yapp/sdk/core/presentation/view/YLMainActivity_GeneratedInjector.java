/*
 * Declares the one method the activity component implements to set YLMainActivity's injected
 * members.
 */
package li.yapp.sdk.core.presentation.view;

/**
 * Hilt's injector of the main activity, implemented by the activity component.
 */
public interface YLMainActivity_GeneratedInjector {
    void injectYLMainActivity(YLMainActivity activity);
}
