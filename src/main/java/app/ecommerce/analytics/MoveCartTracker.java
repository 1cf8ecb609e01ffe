/*
 * Sends one EC_MOVE_CART analytics event per subscription. subscribe null-checks activity,
 * category, action and label in that order, passes them to AnalyticsManager.sendEvent, and then
 * signals completion.
 */
package app.ecommerce.analytics;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Sends the move-to-cart event, then signals completion.
public final class MoveCartTracker implements CompletableOnSubscribe {

    public final Activity activity;

    public final String category;

    public final String action;

    public final String label;

    public MoveCartTracker(Activity activity, String category, String action, String label) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity activity = this.activity;
        // All four fields go through Intrinsics.checkNotNullParameter before sendEvent is called.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String category = this.category;
        Intrinsics.checkNotNullParameter(category, "$category");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "$label");
        // The argument layout is the same as the other event trackers; only the EC_MOVE_CART
        // constant differs.
        AnalyticsManager.sendEvent(analyticsManager, activity, AnalyticsEventTracking.EC_MOVE_CART, category, action, null, label, null, null, 144);
        // Completion is signalled only after sendEvent returns; a thrown exception skips it.
        emitter.onComplete();
    }
}
