/*
 * Checks that the EC detail reports each choice and button as an analytics event. The test opens
 * the list from the stub server, taps Linen shirt and waits for the detail's color group inside
 * the same fragment's view. It then works the color and size groups and the image, add-cart and
 * move-cart buttons. AnalyticsRecorder is shared across tests, so only what was recorded after the
 * snapshot counts.
 */
package li.yapp.sdk.features.ecconnect;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.stream.Collectors;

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

/** The detail's choices and buttons send their EC events through AnalyticsManager. */
@RunWith(RobolectricTestRunner.class)
public class YLEcConnectTrackerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Clicks every child of the group whose text equals choice; each child is cast to TextView, so
     * the group must hold only text views.
     */
    private static void choose(View detail, int group, String choice) {
        ViewGroup choices = detail.findViewById(group);
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (((TextView) choices.getChildAt(i)).getText().toString().equals(choice)) choices.getChildAt(i).performClick();
        }
    }

    @Test
    public void theDetailSendsItsEvents() throws Exception {
        try (StubServer server = TabServer.start(folder.newFolder().toPath(), "Shop", "http://127.0.0.1:18080/ecconnect/list.json")) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment list = TabServer.tab(main);
            AppStartTest.waitUntil(() -> YLEcConnectListFragmentTest.product(list, "Linen shirt") != null);
            YLEcConnectListFragmentTest.product(list, "Linen shirt").performClick();
            AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.ec_connect_detail_colors) != null);
            View detail = list.requireView();
            int before = AnalyticsRecorder.recorded().size(); // the recorder keeps what earlier tests sent
            choose(detail, R.id.ec_connect_detail_colors, "Navy");
            choose(detail, R.id.ec_connect_detail_sizes, "M");
            detail.findViewById(R.id.ec_connect_detail_image).performClick();
            detail.findViewById(R.id.ec_connect_detail_add_cart).performClick();
            detail.findViewById(R.id.ec_connect_detail_move_cart).performClick();

            // skip drops what earlier tests recorded, and the prefix keeps only the event lines
            // out of everything the recorder holds.
            List<String> events = AnalyticsRecorder.recorded().stream().skip(before).filter(s -> s.startsWith("event ")).collect(Collectors.toList());
            // List equality checks the order too: the color and size events carry the chosen
            // value, and the others carry the product's name.
            assertEquals(List.of(
                    "event EC_COLOR_CHANGE ec Navy p2",
                    "event EC_SIZE_CHANGE ec M p2",
                    "event EC_IMAGE_EXPAND ec Linen shirt p2",
                    "event EC_ADD_CART ec Linen shirt p2",
                    "event EC_MOVE_CART ec Linen shirt p2"), events);
        }
    }
}
