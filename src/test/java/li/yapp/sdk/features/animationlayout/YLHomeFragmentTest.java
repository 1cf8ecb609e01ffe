/*
 * Serves the home tab from one of three layout files, "plain", "horizontal" or "vertical", and
 * checks how its pages appear. The texts helper collects the text of every shown TextView under a
 * view, depth first, and the tests poll it. The plain layout shows all pages at once. The
 * horizontal layout puts a YLHomeHorizontalFragment in place, whose ViewPager2 shows a later page
 * only when moved to it. The vertical layout puts a YLHomeVerticalFragment in place, which moves
 * on to the next page without input.
 */
package li.yapp.sdk.features.animationlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.news.TabServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

/** The animation-layout home as a tab of the main screen, in its three layouts. */
@RunWith(RobolectricTestRunner.class)
public class YLHomeFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * kind picks the JSON file under the home path, so one tab name serves every layout; each call
     * gets its own temporary folder.
     */
    private StubServer serve(String kind) throws Exception {
        return TabServer.start(folder.newFolder().toPath(), "Home", "http://127.0.0.1:18080/home/" + kind + ".json");
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // isShown is false when the view or any of its ancestors is not visible or is detached, so
        // text on hidden pages is left out.
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Recurses into every child, so text nested at any depth inside the pages is found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void plainShowsEveryPage() throws Exception {
        try (StubServer server = serve("plain")) {
            YLMainActivity main = TabServer.openMain().get();
            View home = TabServer.tab(main).requireView();
            // Waits for "Members", then requires the other three texts to be shown at the same
            // time, all on one screen.
            AppStartTest.waitUntil(() -> texts(home).contains("Members"));
            assertTrue(texts(home).containsAll(List.of("Welcome", "New season", "Opening hours")));
        }
    }

    @Test
    public void horizontalPagesAreSwipedSideways() throws Exception {
        try (StubServer server = serve("horizontal")) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment home = TabServer.tab(main);
            AppStartTest.waitUntil(() -> texts(home.requireView()).contains("New season"));
            // The layout's fragment is a child of the home tab, placed in its home_container.
            assertTrue(home.getChildFragmentManager().findFragmentById(R.id.home_container) instanceof YLHomeHorizontalFragment);
            ViewPager2 pager = home.requireView().findViewById(R.id.home_horizontal_pager);
            // false jumps to the second page without the smooth scroll.
            pager.setCurrentItem(1, false);
            AppStartTest.waitUntil(() -> texts(home.requireView()).contains("Opening hours"));
        }
    }

    @Test
    public void verticalPagesFollowEachOtherByThemselves() throws Exception {
        try (StubServer server = serve("vertical")) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment home = TabServer.tab(main);
            AppStartTest.waitUntil(() -> texts(home.requireView()).contains("New season"));
            Fragment pages = home.getChildFragmentManager().findFragmentById(R.id.home_container);
            assertTrue(pages instanceof YLHomeVerticalFragment);
            // Only the pages fragment's own view is searched. Once the next page's text shows, the
            // first page's text must be gone, so the pages replace each other instead of stacking.
            AppStartTest.waitUntil(() -> texts(pages.requireView()).contains("Opening hours"));
            assertEquals(false, texts(pages.requireView()).contains("New season"));
        }
    }
}
