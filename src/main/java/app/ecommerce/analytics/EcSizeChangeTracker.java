/*
 * Sends one EC_SIZE_CHANGE analytics event when the Completable is subscribed. subscribe
 * null-checks activity, category, action and label, passes them to AnalyticsManager.sendEvent with
 * fixed null slots, and completes the emitter only after that call returns.
 */
package app.ecommerce.analytics;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Sends the size-change event, then signals completion.
public final class EcSizeChangeTracker implements CompletableOnSubscribe {

    public final Activity activity;

    public final String category;

    public final String action;

    public final String label;

    public EcSizeChangeTracker(Activity activity, String category, String action, String label) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity activity = this.activity;
        // Each field is copied to a local and passed to Intrinsics.checkNotNullParameter with its "$"-prefixed name before
        // anything is sent.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String category = this.category;
        Intrinsics.checkNotNullParameter(category, "$category");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "$label");
        // Apart from the event constant, this call matches the other event trackers: category and
        // action, a null, label, then null, null and 144.
        AnalyticsManager.sendEvent(analyticsManager, activity, AnalyticsEventTracking.EC_SIZE_CHANGE, category, action, null, label, null, null, 144);
        // A failure in a null check or in sendEvent throws before this line, so completion never
        // arrives in that case.
        emitter.onComplete();
    }
}
