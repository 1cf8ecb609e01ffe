/*
 * Clears the stored triggers, starts a stub server with a single coupons tab, opens the "10% off
 * everything" coupon and presses its use button once it is enabled. No alert dialog may exist
 * before that press. Afterwards the latest one must be showing with ReviewStandIn.TITLE as its
 * title. The item helper returns the list row whose title matches, or null, which the waits poll
 * on.
 */
package li.yapp.sdk.core.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.news.TabServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.StubServer;
import stub.review.ReviewStandIn;

/** The in-app review dialog shows once a coupon is used, the trigger that the server's review settings name. */
@RunWith(RobolectricTestRunner.class)
public class ReviewDialogManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Compares the whole title text exactly and scans only the direct children of coupon_list; it
     * returns null while the list has not filled yet.
     */
    private static View item(Fragment list, String title) {
        ViewGroup items = list.requireView().findViewById(R.id.coupon_list);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (((TextView) item.findViewById(R.id.coupon_title)).getText().toString().equals(title)) return item;
        }
        return null;
    }

    @Test
    public void theReviewDialogShowsWhenACouponIsUsed() throws Exception {
        // The review settings live in one DataStore per test JVM: start from no triggers.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new ReviewDataStoreDataSource(ApplicationProvider.getApplicationContext()).clearTriggers(continuation));
        try (StubServer server = TabServer.start(folder.newFolder().toPath(), "Coupons", "http://127.0.0.1:18080/coupon/list.json")) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment list = TabServer.tab(main);
            AppStartTest.waitUntil(() -> item(list, "10% off everything") != null);
            // The row is looked up again because the wait's lambda returns only a boolean.
            item(list, "10% off everything").performClick();
            // The use button must both exist in the detail view and be enabled before it is
            // pressed; a null button keeps the wait polling.
            AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.coupon_detail_use) != null
                    && list.requireView().findViewById(R.id.coupon_detail_use).isEnabled());
            // ShadowAlertDialog records the latest dialog; null here shows that any dialog after
            // the press comes from using the coupon and not from opening the screens.
            assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
            list.requireView().findViewById(R.id.coupon_detail_use).performClick();
            // The dialog must both be recorded and be showing before its title is read.
            AppStartTest.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(ReviewStandIn.TITLE, shadowOf(dialog).getTitle().toString());
        }
    }
}
