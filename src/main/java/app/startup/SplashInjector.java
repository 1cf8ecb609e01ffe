/*
 * Hooks member injection into the activity's startup: once a Context is available,
 * onContextAvailable calls inject() on the captured splash activity.
 */
package app.startup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.Hilt_YLSplashActivity;

public final class SplashInjector implements OnContextAvailableListener {
    public final Hilt_YLSplashActivity activity;

    public SplashInjector(Hilt_YLSplashActivity activity) {
        this.activity = activity;
    }

    @Override // OnContextAvailableListener
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
