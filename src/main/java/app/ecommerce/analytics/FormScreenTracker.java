package app.ecommerce.analytics;

import android.content.Context;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import rl.k_2;
import zj.c_2;

// Tracks the form screen view, then signals completion.
public final class FormScreenTracker implements c_2 {

    public final Context context;

    public final String title;

    public final String id;

    public FormScreenTracker(Context context, String title, String id) {
        this.context = context;
        this.title = title;
        this.id = id;
    }

    @Override
    public final void b(jk.a_2.a_3 emitter) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Context context = this.context;
        // Context, title and id are each passed to k_2.f in turn before the screen view is
        // tracked.
        k_2.f(context, "$context");
        String title = this.title;
        k_2.f(title, "$title");
        String id = this.id;
        k_2.f(id, "$id");
        // The screen view is tracked before emitter.a(), so completion follows the tracking call.
        AnalyticsManager.INSTANCE.trackScreenView(context, AnalyticsScreen.FORM2, title, id);
        emitter.a();
    }
}
