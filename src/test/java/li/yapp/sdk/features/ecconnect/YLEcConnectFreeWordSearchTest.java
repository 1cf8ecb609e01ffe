/*
 * Opens the shop's free-word search from the list, types a keyword with spaces around it and
 * submits it. Robolectric starts the search activity only on record, so openSearch builds it from
 * the recorded intent, and the result is handed back to the main activity by hand. The list then
 * shows only matching products and the field shows the trimmed keyword. A second search shows that
 * keyword as one history entry, which typing another word filters away. The kept search is cleared
 * after the test.
 */
package li.yapp.sdk.features.ecconnect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchActivity;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel;
import li.yapp.sdk.features.news.TabServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stub.StubServer;

/** The shop's free-word search: a trimmed keyword searches the list and is kept as a history. */
@RunWith(RobolectricTestRunner.class)
public class YLEcConnectFreeWordSearchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The free-word field starts the search for a result; the recorded intent is used to build and
     * set up the search activity by hand.
     */
    private static YLEcConnectFreeWordSearchActivity openSearch(YLMainActivity main, Fragment list) {
        list.requireView().findViewById(R.id.ec_connect_free_word).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        return Robolectric.buildActivity(YLEcConnectFreeWordSearchActivity.class, started.intent).setup().get();
    }

    /** The list's search is kept for the app's run: later tests start from none. */
    @After
    public void forgetTheSearch() {
        // An empty SearchParam clears the keyword.
        YLEcConnectListViewModel.Companion.updateSearchParam(new SearchParam());
    }

    @Test
    public void aSearchTrimsAndKeepsItsKeywordAndSearchesTheList() throws Exception {
        try (StubServer server = TabServer.start(folder.newFolder().toPath(), "Shop", "http://127.0.0.1:18080/ecconnect/list.json")) {
            YLMainActivity main = TabServer.openMain().get();
            Fragment list = TabServer.tab(main);
            AppStartTest.waitUntil(() -> YLEcConnectListFragmentTest.product(list, "Canvas tote bag") != null);

            YLEcConnectFreeWordSearchActivity search = openSearch(main, list);
            // With no history yet, the empty message shows.
            AppStartTest.waitUntil(() -> search.findViewById(R.id.history_empty_message).isShown());
            EditText text = search.findViewById(R.id.search_text);
            // Spaces around the word show the trim: the list's field later reads shirt.
            text.setText("  shirt ");
            text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The search action finishes the activity with its result.
            AppStartTest.waitUntil(search::isFinishing);
            // Robolectric does not return results itself; receiveResult hands the search's result
            // code and intent to the main activity, which updates the list's search.
            shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            // The keyword shirt drops Canvas tote bag and keeps Linen shirt.
            AppStartTest.waitUntil(() -> YLEcConnectListFragmentTest.product(list, "Canvas tote bag") == null
                    && YLEcConnectListFragmentTest.product(list, "Linen shirt") != null);
            assertEquals("shirt", ((TextView) list.requireView().findViewById(R.id.ec_connect_free_word)).getText().toString());

            // The next search shows the kept keyword, filtered by what is typed.
            YLEcConnectFreeWordSearchActivity again = openSearch(main, list);
            RecyclerView histories = again.findViewById(R.id.history_list);
            // One entry, the trimmed shirt.
            AppStartTest.waitUntil(() -> histories.getAdapter().getItemCount() == 1);
            ((EditText) again.findViewById(R.id.search_text)).setText("bag");
            // bag does not match shirt, so the history filters down to no entries.
            AppStartTest.waitUntil(() -> histories.getAdapter().getItemCount() == 0);
        }
    }
}
