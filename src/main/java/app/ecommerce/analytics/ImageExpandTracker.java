/*
 * Sends one EC_IMAGE_EXPAND analytics event on each subscription. subscribe null-checks the
 * captured activity, category, action and label in order, passes them to
 * AnalyticsManager.sendEvent, and then completes the emitter.
 */
package app.ecommerce.analytics;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Sends the image-expand event, then signals completion.
public final class ImageExpandTracker implements CompletableOnSubscribe {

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
    public final void subscribe(CompletableEmitter emitter) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity activity = this.activity;
        // All four fields go through Intrinsics.checkNotNullParameter before the event is sent.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String category = this.category;
        Intrinsics.checkNotNullParameter(category, "$category");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "$label");
        // label sits after a null slot rather than next to action, and the three arguments after
        // it are null, null and 144.
        AnalyticsManager.sendEvent(analyticsManager, activity, AnalyticsEventTracking.EC_IMAGE_EXPAND, category, action, null, label, null, null, 144);
        // Reached only if nothing above throws; otherwise the exception leaves subscribe before
        // completion.
        emitter.onComplete();
    }
}
