package li.yapp.sdk.features.ecconnect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchActivity;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel;
import li.yapp.sdk.features.news.TabServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.StubServer;

/** The list's search conditions of the server's list: a category drilled down to, and a multiple selection. */
@RunWith(RobolectricTestRunner.class)
public class YLEcConnectSearchConditionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The list's search is kept across lists: each test starts from none and leaves none. */
    @Before
    @After
    public void clearSearch() {
        YLEcConnectListViewModel.Companion.updateSearchParam(new SearchParam());
    }

    /** The shown view of the given text (a category row, a check box) under root, whose page has the given title. */
    private static View shown(View root, String page, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            View pageRoot = (View) view.getParent().getParent().getParent();
            TextView title = pageRoot.findViewById(R.id.ec_connect_category_title);
            if (title == null) title = pageRoot.findViewById(R.id.ec_connect_selection_title);
            if (view.getId() == View.NO_ID && ((TextView) view).getText().toString().equals(text) && title != null && title.getText().toString().equals(page)) return view;
        }
        return null;
    }

    /** Taps the list's condition of that name and opens its picker, as the list starts it. */
    private static ActivityController<YLEcConnectSearchActivity> openCondition(YLMainActivity main, Fragment list, String name) throws Exception {
        ViewGroup params = list.requireView().findViewById(R.id.ec_connect_query_params);
        AppStartTest.waitUntil(() -> params.getChildCount() == 2);
        ArrayList<View> rows = new ArrayList<>();
        params.findViewsWithText(rows, name, View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        return Robolectric.buildActivity(YLEcConnectSearchActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup();
    }

    /** Opens the picker of the list's condition of that name and, once its page shows the row, recreates it (as on a rotation). */
    private static YLEcConnectSearchActivity openRecreated(YLMainActivity main, Fragment list, String name, String row) throws Exception {
        ActivityController<YLEcConnectSearchActivity> picker = openCondition(main, list, name);
        AppStartTest.waitUntil(() -> shown(picker.get().getWindow().getDecorView(), name, row) != null);
        return picker.recreate().get();
    }

    /** Drills down to T-shirts, two levels below Clothes, and gives the choice back. */
    private static void chooseTShirts(YLMainActivity main, Activity search) throws Exception {
        tap(search, "Category", "Clothes");
        tap(search, "Clothes", "Tops");
        tap(search, "Tops", "T-shirts");
        giveBack(main, search);
    }

    /** Taps the row of the page, once it shows. */
    private static void tap(Activity search, String page, String row) throws Exception {
        View root = search.getWindow().getDecorView();
        AppStartTest.waitUntil(() -> shown(root, page, row) != null);
        shown(root, page, row).performClick();
    }

    /** The picker's result, given back to the main screen (and so to the list). */
    private static void giveBack(YLMainActivity main, Activity search) throws Exception {
        AppStartTest.waitUntil(search::isFinishing);
        shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** Checks size M in the picker, applies it and gives the result back. */
    private static void checkSizeMAndApply(YLMainActivity main, Activity search) throws Exception {
        View root = search.getWindow().getDecorView();
        AppStartTest.waitUntil(() -> shown(root, "Size", "M") instanceof CheckBox);
        shown(root, "Size", "M").performClick();
        search.findViewById(R.id.ec_connect_selection_apply).performClick();
        giveBack(main, search);
    }

    private static StubServer start(TemporaryFolder folder) throws Exception {
        return TabServer.start(folder.newFolder().toPath(), "Shop", "http://127.0.0.1:18080/ecconnect/list.json");
    }

    @Test
    public void aCategoryChosenTwoLevelsDownNarrowsTheList() throws Exception {
        try (StubServer server = start(folder)) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment list = TabServer.tab(main);
            chooseTShirts(main, openCondition(main, list, "Category").get());
            AppStartTest.waitUntil(() -> YLEcConnectListFragmentTest.product(list, "Cotton T-shirt") != null
                    && YLEcConnectListFragmentTest.product(list, "Linen shirt") == null
                    && YLEcConnectListFragmentTest.product(list, "Canvas tote bag") == null);
        }
    }

    @Test
    public void aCategoryChosenAfterThePickerIsRecreatedNarrowsTheList() throws Exception {
        try (StubServer server = start(folder)) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment list = TabServer.tab(main);
            chooseTShirts(main, openRecreated(main, list, "Category", "Clothes"));
            AppStartTest.waitUntil(() -> YLEcConnectListFragmentTest.product(list, "Cotton T-shirt") != null
                    && YLEcConnectListFragmentTest.product(list, "Linen shirt") == null);
        }
    }

    @Test
    public void aMultipleSelectionAppliedNarrowsTheList() throws Exception {
        try (StubServer server = start(folder)) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment list = TabServer.tab(main);
            YLEcConnectSearchActivity search = openCondition(main, list, "Size").get();
            checkSizeMAndApply(main, search);
            AppStartTest.waitUntil(() -> YLEcConnectListFragmentTest.product(list, "Cotton T-shirt") != null
                    && YLEcConnectListFragmentTest.product(list, "Linen shirt") != null
                    && YLEcConnectListFragmentTest.product(list, "Canvas tote bag") == null);
        }
    }

    @Test
    public void aMultipleSelectionAppliedAfterThePickerIsRecreatedNarrowsTheList() throws Exception {
        try (StubServer server = start(folder)) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment list = TabServer.tab(main);
            checkSizeMAndApply(main, openRecreated(main, list, "Size", "M"));
            AppStartTest.waitUntil(() -> YLEcConnectListFragmentTest.product(list, "Cotton T-shirt") != null
                    && YLEcConnectListFragmentTest.product(list, "Canvas tote bag") == null);
        }
    }
}
