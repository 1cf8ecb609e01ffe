/*
 * Drives the coupon tab of the main screen against a stub server that TabServer starts, finding
 * rows by their title text and waiting on each change with AppStartTest.waitUntil. The first test
 * opens a countdown coupon's detail and taps use, then checks that nothing is posted until the
 * detail is closed; after that the post of its id arrives and the row shows the used label. The
 * second test uses a normal coupon from its detail, and the post is already there once the
 * detail's used label shows. Each test gets a fresh folder from the rule for the server's files.
 */
package li.yapp.sdk.features.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.news.TabServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

/** The coupon list as a tab of the main screen, its detail, and a countdown coupon's use. */
@RunWith(RobolectricTestRunner.class)
public class YLCouponFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Scans only the list's current child views, so a row that is not yet laid out gives null;
     * callers wait for a non-null result rather than asserting it. Every child must have a
     * coupon_title TextView, or getText is called on null.
     */
    private static View item(Fragment list, String title) {
        ViewGroup items = list.requireView().findViewById(R.id.coupon_list);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (((TextView) item.findViewById(R.id.coupon_title)).getText().toString().equals(title)) return item;
        }
        return null;
    }

    /**
     * Needs the id to be present under root; the detail waits check findViewById for null before
     * calling this.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void usingACountdownCouponCountsDownAndUsesItAtZero() throws Exception {
        try (StubServer server = TabServer.start(folder.newFolder().toPath(), "Coupons", "http://127.0.0.1:18080/coupon/list.json")) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment list = TabServer.tab(main);
            // Both rows must exist before any later lookup, since item returns null until the list
            // has loaded.
            AppStartTest.waitUntil(() -> item(list, "Free coffee") != null && item(list, "Winter sale") != null);
            // A "remain" coupon counts down to its end.
            AppStartTest.waitUntil(() -> text(item(list, "Winter sale"), R.id.coupon_expiration_date).endsWith("days left"));

            // The detail opens inside the same fragment's view, which is why every later lookup
            // goes through list.requireView().
            item(list, "Free coffee").performClick();
            AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.coupon_detail_title) != null
                    && text(list.requireView(), R.id.coupon_detail_title).equals("Free coffee"));
            list.requireView().findViewById(R.id.coupon_detail_use).performClick();
            AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.coupon_detail_countdown).isShown());
            // Tapping use starts the countdown but posts nothing yet; the empty list shows that
            // the use waits for the countdown.
            assertTrue(server.posted("/coupon/use").isEmpty());

            // Closing the detail mid-countdown goes back to the list, where the row still counts
            // down (its text ends in left) and the post follows once it reaches zero.
            list.requireView().findViewById(R.id.coupon_detail_close).performClick();
            AppStartTest.waitUntil(() -> item(list, "Free coffee") != null
                    && text(item(list, "Free coffee"), R.id.coupon_expiration_date).endsWith("left"));
            AppStartTest.waitUntil(() -> !server.posted("/coupon/use").isEmpty());
            // The body is the coupon's id as JSON, c2 for Free coffee.
            assertEquals("{\"id\":\"c2\"}", server.posted("/coupon/use").get(0));
            AppStartTest.waitUntil(() -> item(list, "Free coffee") != null
                    && item(list, "Free coffee").findViewById(R.id.coupon_used_label).isShown());
            // Compared with the string resource, so the test holds whatever text the resource
            // gives.
            assertEquals(main.getString(R.string.coupon_used), text(item(list, "Free coffee"), R.id.coupon_used_label));
        }
    }

    @Test
    public void aNormalCouponIsUsedFromItsDetail() throws Exception {
        try (StubServer server = TabServer.start(folder.newFolder().toPath(), "Coupons", "http://127.0.0.1:18080/coupon/list.json")) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment list = TabServer.tab(main);
            AppStartTest.waitUntil(() -> item(list, "10% off everything") != null);
            item(list, "10% off everything").performClick();
            // Waits for an enabled use button and the matching title, so the click below lands on
            // this coupon's detail.
            AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.coupon_detail_use) != null
                    && list.requireView().findViewById(R.id.coupon_detail_use).isEnabled()
                    && text(list.requireView(), R.id.coupon_detail_title).equals("10% off everything"));
            list.requireView().findViewById(R.id.coupon_detail_use).performClick();
            AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.coupon_detail_used_label).isShown());
            // Here the post is already recorded when the used label shows, so no wait comes before
            // get(0), which throws on an empty list.
            assertEquals("{\"id\":\"c1\"}", server.posted("/coupon/use").get(0));
        }
    }
}
