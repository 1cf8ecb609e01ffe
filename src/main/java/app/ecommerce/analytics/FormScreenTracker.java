package app.ecommerce.analytics;

import android.content.Context;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

// Tracks the form screen view, then signals completion.
public final class FormScreenTracker implements CompletableOnSubscribe {

    public final Context context;

    public final String title;

    public final String id;

    public FormScreenTracker(Context context, String title, String id) {
        this.context = context;
        this.title = title;
        this.id = id;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Context context = this.context;
        // Context, title and id are each passed to Intrinsics.checkNotNullParameter in turn before the screen view is
        // tracked.
        Intrinsics.checkNotNullParameter(context, "$context");
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "$title");
        String id = this.id;
        Intrinsics.checkNotNullParameter(id, "$id");
        // The screen view is tracked before emitter.a(), so completion follows the tracking call.
        AnalyticsManager.INSTANCE.trackScreenView(context, AnalyticsScreen.FORM2, title, id);
        emitter.onComplete();
    }
}
