/*
 * Drives a product's description overlay against the stub server: the Shop tab opens the Linen
 * shirt detail, whose description row opens the overlay inside the same fragment view.
 * openDescription taps that row and waits for the body text, and touch feeds raw motion events to
 * drag the overlay's scroll view. The one test closes the overlay three ways in order: a swipe,
 * the close button, and the close button after the activity is recreated.
 */
package li.yapp.sdk.features.ecconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel;
import li.yapp.sdk.features.news.TabServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.StubServer;

/** A product's description overlay: it opens from the detail and closes by a swipe down or its close button. */
@RunWith(RobolectricTestRunner.class)
public class YLEcConnectDescriptionTest {
    /**
     * Gives each test a fresh directory to start the stub server in; JUnit deletes it after the
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The list's search is kept across lists: this test's product must not be searched away. */
    @Before
    public void clearSearch() {
        YLEcConnectListViewModel.Companion.updateSearchParam(new SearchParam());
    }

    /**
     * Returns the list fragment's root view, not a separate window: the overlay's views are looked
     * up through it, so the wait is for description_body to appear there.
     */
    private static View openDescription(Fragment list) throws Exception {
        list.requireView().findViewById(R.id.ec_connect_detail_description).performClick();
        AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.description_body) != null);
        return list.requireView();
    }

    /**
     * Sends one touch at x = 100 and the given y, with down time and event time both set to now;
     * recycling returns the event to the pool once it is dispatched.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theDescriptionShowsAndClosesBySwipeOrCloseButton() throws Exception {
        try (StubServer server = TabServer.start(folder.newFolder().toPath(), "Shop", "http://127.0.0.1:18080/ecconnect/list.json")) {
            ActivityController<YLMainActivity> controller = TabServer.openMain();
            Fragment list = TabServer.tab(controller.get());
            // The list loads from the stub server asynchronously, so the product row is awaited
            // before it is tapped.
            AppStartTest.waitUntil(() -> YLEcConnectListFragmentTest.product(list, "Linen shirt") != null);
            YLEcConnectListFragmentTest.product(list, "Linen shirt").performClick();
            AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.ec_connect_detail_description) != null);

            View overlay = openDescription(list);
            assertEquals("Linen shirt", ((TextView) overlay.findViewById(R.id.description_title)).getText().toString());
            assertEquals("A light shirt for summer.", ((TextView) overlay.findViewById(R.id.description_body)).getText().toString());
            View scroll = overlay.findViewById(R.id.scroll_view);
            // A drag of 300 pixels downward in two steps of 150 (100, then 250, then 400), ending
            // with the finger lifted at 400.
            touch(scroll, MotionEvent.ACTION_DOWN, 100f);
            touch(scroll, MotionEvent.ACTION_MOVE, 250f);
            touch(scroll, MotionEvent.ACTION_MOVE, 400f);
            touch(scroll, MotionEvent.ACTION_UP, 400f);
            AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.description_body) == null);
            // Only the overlay closes: the detail's name is still in the view.
            assertNotNull(list.requireView().findViewById(R.id.ec_connect_detail_name));

            openDescription(list).findViewById(R.id.close_button).performClick();
            AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.description_body) == null);
            assertNotNull(list.requireView().findViewById(R.id.ec_connect_detail_name));

            // A description that the system recreates (on a rotation) shows the same texts, and closes.
            openDescription(list);
            // Recreation replaces the activity and its fragments, so the tab is fetched again from
            // the new activity rather than reusing list.
            Fragment restored = TabServer.tab(controller.recreate().get());
            // getView is checked first because requireView throws while the restored fragment has
            // no view yet.
            AppStartTest.waitUntil(() -> restored.getView() != null && restored.requireView().findViewById(R.id.description_title) != null);
            assertEquals("Linen shirt", ((TextView) restored.requireView().findViewById(R.id.description_title)).getText().toString());
            restored.requireView().findViewById(R.id.close_button).performClick();
            AppStartTest.waitUntil(() -> restored.requireView().findViewById(R.id.description_body) == null);
        }
    }
}
