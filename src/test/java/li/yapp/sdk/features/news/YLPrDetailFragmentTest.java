/*
 * Opens the news detail screen as the only tab of the main screen, with the stub server serving a
 * copy of its data from a temporary folder. Each test starts the server in try-with-resources, so
 * the server closes and frees its port even when an assertion fails. The tests check the article
 * that is shown and the like and dislike posts the server records. They also check that a reload
 * shows a changed title only once the article's time string has changed too, and they check the
 * error shown for an article the server lacks.
 */
package li.yapp.sdk.features.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;


import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.StubServer;

/** The news detail screen, opened from a tab that links to an article, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class YLPrDetailFragmentTest {
    /**
     * Article 1001 is in the stub data; the third test uses 9999 instead.
     */
    private static final String URL = "http://127.0.0.1:18080/news/1001";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static ActivityController<YLMainActivity> open() throws InterruptedException {
        return TabServer.openMain();
    }

    private static String text(Activity activity, int id) {
        // This throws if the view is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheArticleAndPostsLikeAndDislike() throws Exception {
        try (StubServer server = TabServer.start(folder.newFolder("data").toPath(), "News", URL)) {
            Activity activity = open().get();
            AppStartTest.waitUntil(() -> text(activity, R.id.pr_detail_title).equals("Winter opening hours"));

            activity.findViewById(R.id.pr_detail_like).performClick();
            AppStartTest.waitUntil(() -> activity.findViewById(R.id.pr_detail_like).isSelected());
            assertEquals(activity.getString(R.string.news_reaction_liked), text(activity, R.id.pr_detail_reaction));
            // Exactly one like post must be recorded once the button is selected, and its body
            // must carry the article's id.
            assertEquals(1, server.posted("/news/like").size());
            assertTrue(server.posted("/news/like").get(0).contains("\"id\":\"1001\""));

            activity.findViewById(R.id.pr_detail_dislike).performClick();
            AppStartTest.waitUntil(() -> activity.findViewById(R.id.pr_detail_dislike).isSelected());
            assertEquals(activity.getString(R.string.news_reaction_disliked), text(activity, R.id.pr_detail_reaction));
            assertEquals(1, server.posted("/news/dislike").size());
        }
    }

    @Test
    public void aReloadKeepsTheArticleWhileItsSignatureIsUnchanged() throws Exception {
        Path data = folder.newFolder("data").toPath();
        Path article = data.resolve("news/1001.json");
        try (StubServer server = TabServer.start(data, "News", URL)) {
            ActivityController<YLMainActivity> controller = open();
            Activity activity = controller.get();
            AppStartTest.waitUntil(() -> text(activity, R.id.pr_detail_title).equals("Winter opening hours"));

            // The server's data folder is edited in place, and the test relies on the next fetch
            // returning the new file.
            String json = Files.readString(article, StandardCharsets.UTF_8);
            Files.writeString(article, json.replace("Winter opening hours", "Changed title"));
            // Pausing and resuming the activity makes the screen fetch the article again.
            controller.pause().resume();
            // A kept title gives no event to wait for, so the test lets 700 ms pass and then
            // checks that the first title is still shown.
            long settled = System.currentTimeMillis() + 700;
            AppStartTest.waitUntil(() -> System.currentTimeMillis() > settled);
            assertEquals("Winter opening hours", text(activity, R.id.pr_detail_title));

            // The time string changes as well this time, and only then does the reload show the
            // new title.
            Files.writeString(article, json.replace("Winter opening hours", "Changed title").replace("2026-12-01T10:00", "2026-12-02T10:00"));
            controller.pause().resume();
            AppStartTest.waitUntil(() -> text(activity, R.id.pr_detail_title).equals("Changed title"));
        }
    }

    @Test
    public void anArticleTheServerDoesNotHaveShowsTheError() throws Exception {
        try (StubServer server = TabServer.start(folder.newFolder("data").toPath(), "News", "http://127.0.0.1:18080/news/9999")) {
            Activity activity = open().get();
            AppStartTest.waitUntil(() -> activity.findViewById(R.id.pr_detail_error).isShown());
            assertTrue(text(activity, R.id.pr_detail_error).contains("404"));
            // With no article loaded, a like sends nothing. The check runs right after the click,
            // with no wait.
            activity.findViewById(R.id.pr_detail_like).performClick();
            assertTrue(server.posted("/news/like").isEmpty());
        }
    }
}
