/*
 * Triggers the activity's inject() when the activity's context becomes available, tying injection
 * to that callback.
 */
package app.auth.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.auth.presentation.view.Hilt_YLAuthActivity;

public final class HiltAuthActivityInjector implements OnContextAvailableListener {
    public final Hilt_YLAuthActivity activity;

    public HiltAuthActivityInjector(Hilt_YLAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The supplied context is not used; injection works on the activity passed to the
        // constructor.
        activity.inject();
    }
}
