package app.startup;

import android.content.Context;

import contextaware.ActivityInjector;

import li.yapp.sdk.Hilt_YLSplashActivity;

/**
 * Connects the contextaware injection hook to the splash activity's own inject step.
 */
public final class SplashInjector implements ActivityInjector {
    public final Hilt_YLSplashActivity activity;

    public SplashInjector(Hilt_YLSplashActivity activity) {
        this.activity = activity;
    }

    @Override // contextaware.ActivityInjector
    public void inject(Context context) {
        this.activity.inject();
    }
}
