/*
 * The activity component implements this interface, which lets Hilt_YLSplashActivity inject the
 * splash activity through a cast.
 */
package li.yapp.sdk;

/**
 * Hilt's injector of the splash activity, implemented by the activity component.
 */
public interface YLSplashActivity_GeneratedInjector {
    void injectYLSplashActivity(YLSplashActivity activity);
}
