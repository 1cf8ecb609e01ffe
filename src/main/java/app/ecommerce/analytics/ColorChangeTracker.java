/*
 * Sends one EC_COLOR_CHANGE analytics event when the Completable is subscribed. The activity and
 * the three label strings are fixed at construction and null-checked in subscribe.
 * AnalyticsManager.sendEvent is then called, and completion follows only if the checks and the
 * send return normally.
 */
package app.ecommerce.analytics;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Sends the color-change event, then signals completion.
public final class ColorChangeTracker implements CompletableOnSubscribe {

    public final Activity activity;

    public final String category;

    public final String action;

    public final String label;

    public ColorChangeTracker(Activity activity, String category, String action, String label) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity activity = this.activity;
        // Each field is passed to Intrinsics.checkNotNullParameter with its "$" name before use.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String category = this.category;
        Intrinsics.checkNotNullParameter(category, "$category");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "$label");
        // category, action and label fill the fourth, fifth and seventh value slots; the other
        // slots get null, and the trailing 144 is passed as is.
        AnalyticsManager.sendEvent(analyticsManager, activity, AnalyticsEventTracking.EC_COLOR_CHANGE, category, action, null, label, null, null, 144);
        // Reached only if every null check and sendEvent return normally; a thrown exception skips
        // onComplete and leaves subscribe.
        emitter.onComplete();
    }
}
