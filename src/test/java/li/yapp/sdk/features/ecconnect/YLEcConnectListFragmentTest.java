/*
 * Shows the EC shop as a tab of the main screen: the products from the stub server's list, and a
 * product's detail opened from its row. Analytics events are read from AnalyticsRecorder as
 * strings, checking that the list's screen event and the detail's page view were recorded. product
 * is also used by the other shop tests to find rows by name.
 */
package li.yapp.sdk.features.ecconnect;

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
import stub.analytics.AnalyticsRecorder;

/** The EC shop as a tab of the main screen: the server's products, and a product's detail. */
@RunWith(RobolectricTestRunner.class)
public class YLEcConnectListFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Scans only the list's current rows for an exact name and returns null until that row
     * appears; every row must have a product name TextView.
     */
    static View product(Fragment list, String name) {
        ViewGroup items = list.requireView().findViewById(R.id.ec_connect_product_list);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (((TextView) item.findViewById(R.id.ec_connect_product_name)).getText().toString().equals(name)) return item;
        }
        return null;
    }

    @Test
    public void theListShowsTheServersProductsAndOpensADetail() throws Exception {
        try (StubServer server = TabServer.start(folder.newFolder().toPath(), "Shop", "http://127.0.0.1:18080/ecconnect/list.json")) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment list = TabServer.tab(main);
            AppStartTest.waitUntil(() -> product(list, "Cotton T-shirt") != null && product(list, "Canvas tote bag") != null);
            // Matched by prefix, so a screen event for EC_MASTER counts whatever follows it.
            assertTrue(AnalyticsRecorder.recorded().stream().anyMatch(s -> s.startsWith("screen EC_MASTER")));

            // Not waited for on its own: Linen shirt has to arrive in the same load as the two
            // products above, or this call fails on null.
            product(list, "Linen shirt").performClick();
            AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.ec_connect_detail_name) != null);
            View detail = list.requireView();
            assertEquals("Linen shirt", ((TextView) detail.findViewById(R.id.ec_connect_detail_name)).getText().toString());
            assertEquals("A light shirt for summer.", ((TextView) detail.findViewById(R.id.ec_connect_detail_description)).getText().toString());
            // The page view carries the product's id p2 and its name.
            assertTrue(AnalyticsRecorder.recorded().contains("pageView p2 Linen shirt"));
        }
    }
}
