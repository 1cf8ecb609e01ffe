/*
 * Checks that tapping a product's favourite box posts the product id to the stub server and that
 * the detail view model's saved state follows. It then recreates the activity and checks that the
 * box is still checked. With the server closed, a toggle must show the error string and leave the
 * box checked. shows searches the whole window's view tree for that message, so the test does not
 * depend on where it is drawn.
 */
package li.yapp.sdk.features.ecconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel;
import li.yapp.sdk.features.news.TabServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.StubServer;

/** A product's favourite toggle: saved on the server; a failure says so and keeps the state. */
@RunWith(RobolectricTestRunner.class)
public class YLEcConnectFavoriteTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Depth-first over the view tree: true as soon as a TextView's text equals text exactly; a
     * non-TextView leaf, or a group with no matching descendant, gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void theFavouriteIsSavedAndAFailureShowsAMessage() throws Exception {
        try (StubServer server = TabServer.start(folder.newFolder().toPath(), "Shop", "http://127.0.0.1:18080/ecconnect/list.json")) {
            ActivityController<YLMainActivity> controller = TabServer.openMain();
            Fragment list = TabServer.tab(controller.get());
            AppStartTest.waitUntil(() -> YLEcConnectListFragmentTest.product(list, "Linen shirt") != null);
            YLEcConnectListFragmentTest.product(list, "Linen shirt").performClick();
            AppStartTest.waitUntil(() -> list.requireView().findViewById(R.id.ec_connect_detail_favorite) != null);
            CheckBox favorite = list.requireView().findViewById(R.id.ec_connect_detail_favorite);
            // The box is tapped only once it is enabled.
            AppStartTest.waitUntil(favorite::isEnabled);

            favorite.performClick();
            // The saved state, not only the tapped box: the next tap toggles from it.
            YLEcConnectDetailViewModel detail = new ViewModelProvider(FragmentManager.findFragment(favorite)).get(YLEcConnectDetailViewModel.class);
            AppStartTest.waitUntil(() -> Boolean.TRUE.equals(detail.isFavorite().getValue()) && favorite.isChecked());
            // The stub server records posted bodies by path: exactly one post, with the body
            // id=p2, was made for the tapped product.
            assertEquals(List.of("id=p2"), server.posted("/favorite/add"));

            // The detail, recreated on a rotation, is the one that shows the failure.
            YLMainActivity main = controller.recreate().get();
            // The recreated activity's tab has a new view, so both the view and the box are
            // awaited before they are read.
            AppStartTest.waitUntil(() -> TabServer.tab(main).getView() != null
                    && TabServer.tab(main).requireView().findViewById(R.id.ec_connect_detail_favorite) != null);
            CheckBox restored = TabServer.tab(main).requireView().findViewById(R.id.ec_connect_detail_favorite);
            // The checked state has to survive recreation before the failure is provoked.
            AppStartTest.waitUntil(restored::isChecked);
            server.close(); // the server goes away: the next toggle fails
            restored.performClick();
            // The expected message is read from the app's resources, so its text is not hard-coded
            // here.
            String message = main.getString(R.string.ec_connect_favorite_error);
            AppStartTest.waitUntil(() -> shows(main.getWindow().getDecorView(), message));
            // A failed toggle leaves the box as it was: checked.
            assertTrue(restored.isChecked());
        }
    }
}
