/*
 * Tests the books tab: it loads a shelf list from the stub server, checks a book's row and detail,
 * and follows the read button to the reader activity. openDetailAndRead is shared with
 * YLBookReaderActivityTest, which passes the same WINTER_WALKS and HARBOUR_GUIDE arrays, so their
 * order of title, author, description binds both files. The first test reads the book data carried
 * in the reader's intent. The second builds the reader from that intent with Robolectric, waits
 * for its view model to load the image pages and then finishes it.
 */
package li.yapp.sdk.features.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageData;
import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.news.TabServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.StubServer;

/** The book list as a tab of the main screen, a book's detail, and the reader it opens. */
@RunWith(RobolectricTestRunner.class)
public class YLBookFragmentTest {
    /**
     * Each array is title, author, description, read by index in openDetailAndRead; the texts must
     * equal exactly what the row and the detail show.
     */
    static final String[] WINTER_WALKS = {"Winter Walks", "A. Hiker", "Twelve walks in the snow, one for each week of winter."};
    static final String[] HARBOUR_GUIDE = {"Harbour Guide", "B. Sailor", "The harbour's piers and boats, as a PDF."};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns the first row whose title equals the given text, or null while the list has not
     * shown it; callers wait on the result.
     */
    private static View item(Fragment list, String title) {
        ViewGroup items = list.requireView().findViewById(R.id.book_list);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (((TextView) item.findViewById(R.id.book_item_title)).getText().toString().equals(title)) return item;
        }
        return null;
    }

    /**
     * Gives an empty string when the view is missing, so the waits below can compare text before
     * the detail appears without a null check.
     */
    private static String text(View root, int id) {
        View view = root.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** Opens the list tab, chooses the book (title, author, description), checks its detail and returns the reader's intent. */
    static Intent openDetailAndRead(String[] book) throws Exception {
        String title = book[0];
        YLMainActivity main = TabServer.openMain().get();
        Fragment list = TabServer.tab(main);
        // Waits for both books whichever one is chosen, so every caller starts from a fully loaded
        // list.
        AppStartTest.waitUntil(() -> item(list, "Winter Walks") != null && item(list, "Harbour Guide") != null);
        assertEquals(book[1], text(item(list, title), R.id.book_item_author));

        item(list, title).performClick();
        AppStartTest.waitUntil(() -> text(list.requireView(), R.id.book_detail_title).equals(title));
        assertEquals(book[2], text(list.requireView(), R.id.book_detail_description));
        View read = list.requireView().findViewById(R.id.book_detail_read);
        assertTrue(read.isEnabled());
        read.performClick();
        // Robolectric records a started activity instead of launching it; this takes it from that
        // queue, and a click that started nothing gives null, which fails on the next line.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(YLBookReaderActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aBookChosenFromTheListShowsItsDetailAndOpensTheReader() throws Exception {
        try (StubServer server = TabServer.start(folder.newFolder().toPath(), "Books", "http://127.0.0.1:18080/book/shelf1/list.json")) {
            // The book reaches the reader as a Serializable extra, so the cast has to match the
            // type the detail put in.
            YLBookData book = (YLBookData) openDetailAndRead(WINTER_WALKS).getSerializableExtra(YLBookReaderActivity.EXTRA_BOOK_DATA);
            assertEquals("b1", book.getId());
            assertEquals(BindingDirection.Right, book.getBindingDirection());
            // Winter Walks is right-bound, and its image list lies under the shelf's images path,
            // named by its id b1.
            assertEquals("http://127.0.0.1:18080/book/shelf1/images/b1.json", book.getImageListUrl());
        }
    }

    @Test
    public void theReaderLoadsTheImagePagesAndCloses() throws Exception {
        try (StubServer server = TabServer.start(folder.newFolder().toPath(), "Books", "http://127.0.0.1:18080/book/shelf1/list.json")) {
            Intent intent = openDetailAndRead(WINTER_WALKS);
            // setup runs create, start and resume, so the view model exists and has begun loading
            // before it is read.
            ActivityController<YLBookReaderActivity> controller = Robolectric.buildActivity(YLBookReaderActivity.class, intent).setup();
            YLBookReaderActivity reader = controller.get();
            BookReaderViewModel viewModel = YLBookReaderActivity._access$getViewModel(reader);
            // Loading is asynchronous; the state is polled until it is Loaded, and only then is
            // its page data cast.
            AppStartTest.waitUntil(() -> viewModel.getState().getValue() instanceof BookReaderViewModel.State.Loaded);
            BookImageListPageData pages = (BookImageListPageData)
                    ((BookReaderViewModel.State.Loaded) viewModel.getState().getValue()).getPageData();
            // Three pages, the first 30 wide and 40 high.
            assertEquals(3, pages.getPageCount());
            assertEquals(30, pages.getPageData().get(0).getWidth());
            assertEquals(40, pages.getPageData().get(0).getHeight());
            // Runs the reader's finish action directly rather than through its button; isFinishing
            // is true once the activity has called finish.
            new li.yapp.sdk.features.ebook.presentation.view.BookReaderFinishAction(reader).invoke();
            assertTrue(reader.isFinishing());
        }
    }
}
