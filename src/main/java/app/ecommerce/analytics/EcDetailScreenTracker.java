package app.ecommerce.analytics;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import rl.k_2;
import zj.c_2;

// Records the EC detail screen, then signals completion.
public final class EcDetailScreenTracker implements c_2 {

    public final Activity activity;

    public final String title;

    public final String screenNameId;

    public final String id;

    public EcDetailScreenTracker(Activity activity, String title, String screenNameId, String id) {
        this.activity = activity;
        this.title = title;
        this.screenNameId = screenNameId;
        this.id = id;
    }

    @Override
    public final void b(jk.a_2.a_3 emitter) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        String title = this.title;
        // The title and screenNameId checks run before the activity and id checks.
        k_2.f(title, "$title");
        String screenNameId = this.screenNameId;
        k_2.f(screenNameId, "$screenNameId");
        Activity activity = this.activity;
        k_2.f(activity, "$activity");
        String id = this.id;
        k_2.f(id, "$id");
        // This follows the same four-call sequence as the master-screen tracker, but with
        // EC_DETAIL. The page view is keyed by id.
        analyticsManager.setCurrentScreen(title, screenNameId);
        AnalyticsScreen screenName = AnalyticsScreen.EC_DETAIL;
        AnalyticsManager.trackScreen(activity, screenName, title, screenNameId);
        AnalyticsManager.sendScreen(analyticsManager, activity, screenName, title, null, 8);
        AnalyticsManager.sendPageView(analyticsManager, id, title, null, 12);
        emitter.a();
    }
}
