/*
 * Sends one EC_ADD_CART analytics event per subscription. subscribe null-checks the captured
 * activity, category, action and label in that order. It then passes them to
 * AnalyticsManager.sendEvent and marks the emitter complete, so observers see completion only
 * after the event call has returned.
 */
package app.ecommerce.analytics;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Sends the add-to-cart event, then signals completion.
public final class EcAddCartTracker implements CompletableOnSubscribe {

    public final Activity activity;

    public final String category;

    public final String action;

    public final String label;

    public EcAddCartTracker(Activity activity, String category, String action, String label) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity activity = this.activity;
        // Every field goes through Intrinsics.checkNotNullParameter before the event is built, so the checks finish before
        // any analytics call.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String category = this.category;
        Intrinsics.checkNotNullParameter(category, "$category");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "$label");
        // category and action go in right after the event constant, and label follows a null slot;
        // the last three arguments are null, null and 144, and they are the same for every event
        // tracker here.
        AnalyticsManager.sendEvent(analyticsManager, activity, AnalyticsEventTracking.EC_ADD_CART, category, action, null, label, null, null, 144);
        // Reached only if all checks and the send succeed; any exception above leaves the emitter
        // without onComplete.
        emitter.onComplete();
    }
}
