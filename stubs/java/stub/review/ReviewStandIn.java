package stub.review;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

/**
 * Stands in for Google Play's in-app review service (the Play Store, which can't be had here):
 * play-core review's own FakeReviewManager, whose review flow shows a plain dialog in place of
 * Play's rating sheet.
 */
public class ReviewStandIn extends FakeReviewManager {
    public static final String TITLE = "Rate this app";

    public ReviewStandIn(Activity activity) {
        super(activity);
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        new AlertDialog.Builder(activity)
                .setTitle(TITLE)
                .setMessage("Google Play's review sheet stands here.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return super.launchReviewFlow(activity, reviewInfo);
    }
}
