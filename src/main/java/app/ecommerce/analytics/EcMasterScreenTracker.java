package app.ecommerce.analytics;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import rl.k_2;
import zj.c_2;

// Records the EC master screen, then signals completion.
public final class EcMasterScreenTracker implements c_2 {

    public final Activity activity;

    public final String title;

    public final String screenNameId;

    public final String id;

    public EcMasterScreenTracker(Activity activity, String title, String screenNameId, String id) {
        this.activity = activity;
        this.title = title;
        this.screenNameId = screenNameId;
        this.id = id;
    }

    @Override
    public final void b(jk.a_2.a_3 emitter) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        String title = this.title;
        // The title and screenNameId checks come before the activity check here, which differs
        // from the event trackers.
        k_2.f(title, "$title");
        String screenNameId = this.screenNameId;
        k_2.f(screenNameId, "$screenNameId");
        Activity activity = this.activity;
        k_2.f(activity, "$activity");
        String id = this.id;
        k_2.f(id, "$id");
        // The order is set current screen, then track, then send screen, then send page view, then
        // complete. The page view uses id, while the earlier calls use title and screenNameId.
        analyticsManager.setCurrentScreen(title, screenNameId);
        AnalyticsScreen screenName = AnalyticsScreen.EC_MASTER;
        AnalyticsManager.trackScreen(activity, screenName, title, screenNameId);
        AnalyticsManager.sendScreen(analyticsManager, activity, screenName, title, null, 8);
        AnalyticsManager.sendPageView(analyticsManager, id, title, null, 12);
        emitter.a();
    }
}
