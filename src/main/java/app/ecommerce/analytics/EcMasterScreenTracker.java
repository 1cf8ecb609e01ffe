/*
 * Records a view of the EC master screen on each subscription. After null-checking title,
 * screenNameId, activity and id, subscribe updates the current screen, then tracks, sends and
 * page-views it under AnalyticsScreen.EC_MASTER before completing the emitter.
 */
package app.ecommerce.analytics;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Records the EC master screen, then signals completion.
public final class EcMasterScreenTracker implements CompletableOnSubscribe {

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
    public final void subscribe(CompletableEmitter emitter) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        // The checks run title, screenNameId, activity, id, so a null title is reported before a
        // null activity, unlike the event trackers, which check activity first.
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "$title");
        String screenNameId = this.screenNameId;
        Intrinsics.checkNotNullParameter(screenNameId, "$screenNameId");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String id = this.id;
        Intrinsics.checkNotNullParameter(id, "$id");
        // title feeds all four calls, screenNameId only this call and trackScreen, and id only
        // sendPageView; sendScreen and sendPageView get the trailing 8 and 12 as is.
        analyticsManager.setCurrentScreen(title, screenNameId);
        AnalyticsScreen screenName = AnalyticsScreen.EC_MASTER;
        AnalyticsManager.trackScreen(activity, screenName, title, screenNameId);
        AnalyticsManager.sendScreen(analyticsManager, activity, screenName, title, null, 8);
        AnalyticsManager.sendPageView(analyticsManager, id, title, null, 12);
        // Reached only after all four analytics calls return without throwing.
        emitter.onComplete();
    }
}
