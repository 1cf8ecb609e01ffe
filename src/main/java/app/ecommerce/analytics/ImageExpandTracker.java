package app.ecommerce.analytics;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

import rl.k_2;
import zj.c_2;

// Sends the image-expand event, then signals completion.
public final class ImageExpandTracker implements c_2 {

    public final Activity activity;

    public final String category;

    public final String action;

    public final String label;

    public ImageExpandTracker(Activity activity, String category, String action, String label) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void b(jk.a_2.a_3 emitter) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity activity = this.activity;
        // All four fields go through k_2.f before the event is sent.
        k_2.f(activity, "$activity");
        String category = this.category;
        k_2.f(category, "$category");
        String action = this.action;
        k_2.f(action, "$action");
        String label = this.label;
        k_2.f(label, "$label");
        // The event is sent, then completion is signalled. Only the event constant differs from
        // the other event trackers.
        AnalyticsManager.sendEvent(analyticsManager, activity, AnalyticsEventTracking.EC_IMAGE_EXPAND, category, action, null, label, null, null, 144);
        emitter.a();
    }
}
