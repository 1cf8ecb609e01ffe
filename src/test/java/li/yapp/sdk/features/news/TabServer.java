/*
 * Prepares the stub server for a screen test and opens the main screen on it. start copies the
 * stub data into a folder and rewrites its tab bar so the only tab links to the screen under test.
 * It then binds the server to the port of api_base_url, retrying while another run holds that
 * port. openMain builds YLMainActivity and waits until the tab's fragment, found by tab, has its
 * view.
 */
package li.yapp.sdk.features.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.StubServer;

/**
 * The stub server on a copy of its data whose tab bar has one tab, the screen under test, as a
 * user reaches it from the main screen (links open in YLFragmentBaseActivity, which is not a Hilt
 * activity yet).
 */
public final class TabServer {
    private TabServer() {
    }

    /** Copies the stub server's data to {@code dir}, with a tab bar of the one link {@code href}. */
    public static StubServer start(Path dir, String title, String href) throws IOException {
        // This path is relative, so the tests must run with the module directory as their working
        // directory.
        Path source = Path.of("stubs/server/data");
        try (Stream<Path> files = Files.walk(source)) {
            // Files.walk visits a directory before its contents, so each folder exists before its
            // files are copied. Files.copy throws if a target exists, so dir must start empty.
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = dir.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target);
            }
        }
        // This overwrites the copied tab bar. The title and href are inserted unescaped, so
        // neither may contain a quote.
        Files.writeString(dir.resolve("tabbar.json"), "{ \"animation\": \"none\", \"background_color\": \"#FFFFFF\", \"tabs\": [ "
                + "{ \"id\": \"t\", \"title\": \"" + title + "\", \"link\": [ { \"href\": \"" + href + "\", \"type\": \"application/json\" } ] } ] }",
                StandardCharsets.UTF_8);
        // Only the port is taken from the base URL, and the server serves dir on it.
        int port = Uri.parse(ApplicationProvider.getApplicationContext().getString(R.string.api_base_url)).getPort();
        // Other test runs on this machine may hold the port for a while: wait for it.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            try {
                return new StubServer(dir, port);
            } catch (java.net.BindException e) {
                // The bind is retried every 200 ms for up to 60 s, after which the bind failure is
                // rethrown. An interrupt also ends the wait with that same failure.
                if (System.currentTimeMillis() > end) throw e;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException stop) {
                    throw e;
                }
            }
        }
    }

    /** The main screen, opened, once its first tab's screen is there. */
    public static ActivityController<YLMainActivity> openMain() throws InterruptedException {
        ActivityController<YLMainActivity> controller = Robolectric.buildActivity(YLMainActivity.class).setup();
        YLMainActivity main = controller.get();
        AppStartTest.waitUntil(() -> tab(main) != null && tab(main).getView() != null);
        return controller;
    }

    public static Fragment tab(Activity main) {
        // This returns null until the first tab's fragment is added, and the cast needs a
        // YLMainActivity.
        return ((YLMainActivity) main).getSupportFragmentManager().findFragmentByTag("tab:0");
    }
}
