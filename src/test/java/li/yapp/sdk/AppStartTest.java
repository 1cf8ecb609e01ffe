/*
 * Runs the real launch path under Robolectric with native graphics. It resolves the launcher
 * activity through the package manager, starts it, and reads the next started activity from its
 * shadow. The first test checks the handoff to YLMainActivity and then builds that activity from
 * the captured intent. The second test starts with no server and retries once one is running.
 * startServer and waitUntil are public because the other tests reuse them to start the stub server
 * and to poll the main looper.
 */
package li.yapp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import li.yapp.YappliApplication;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stub.StubServer;

/**
 * The app's start, as a user opens it: the launcher activity that the manifest names, under the
 * manifest's Application class, against the stub server. Also the README's start command: it
 * prints the main screen's view tree and writes it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherGoesFromTheSplashToTheMainScreenWithTheServersTabs() throws Exception {
        // Try-with-resources closes the stub server when the test body ends, including when an
        // assertion fails.
        try (StubServer server = startServer()) {
            Activity splash = launch();
            Intent next = waitForNextActivity(splash);
            assertEquals(YLMainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());

            // Robolectric only records the started intent, so the main activity is built from it
            // by hand and taken through setup.
            YLMainActivity main = Robolectric.buildActivity(YLMainActivity.class, next).setup().get();
            // Waits for the fragment tagged "tab:0", so the printed tree and the screenshot
            // include the first tab.
            waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("tab:0") != null);
            View root = main.getWindow().getDecorView();
            System.out.println("first screen: " + main.getClass().getName());
            printTree(root, "  ");
            screenshot(root, new File("target/start-screen.png"));
        }
    }

    @Test
    public void withTheServerDownTheSplashSaysSoAndRetries() throws Exception {
        // No server is started here, so the splash must reach its error state.
        Activity splash = launch();
        View error = splash.findViewById(R.id.splash_error);
        waitUntil(error::isShown);
        // No activity may have been started yet, and the retry button must be visible alongside
        // the error.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.findViewById(R.id.splash_retry).isShown());

        // The server starts only now, so the retry click below must reach it and lead on to the
        // main screen.
        try (StubServer server = startServer()) {
            splash.findViewById(R.id.splash_retry).performClick();
            Intent next = waitForNextActivity(splash);
            assertEquals(YLMainActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    private static Activity launch() throws Exception {
        YappliApplication app = ApplicationProvider.getApplicationContext();
        // getLaunchIntentForPackage resolves the manifest's MAIN and LAUNCHER activity and returns
        // null when there is none, which the assertion reports.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** The stub server, on the port of the app's server setting. */
    public static StubServer startServer() throws Exception {
        // The port comes from api_base_url, so the stub listens where the app sends requests. A
        // URL without an explicit port gives -1.
        Uri base = Uri.parse(ApplicationProvider.getApplicationContext().getString(R.string.api_base_url));
        // The data path is relative to the working directory of the test run.
        return new StubServer(Paths.get("stubs/server/data"), base.getPort());
    }

    private static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda store the intent it polls, because Java lambdas
        // cannot assign captured locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // here and returned.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 seconds of wall-clock time. The condition is checked after each idle,
        // so one that is already true returns after a single idle.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle runs every task queued on the paused main looper, so work posted from other
            // threads takes effect before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The 20 ms pause gives background threads time to post before the next idle.
            Thread.sleep(20);
        }
    }

    private static void screenshot(View root, File png) throws Exception {
        // The bitmap takes the root's laid-out size. createBitmap throws if the width or height is
        // 0, so the root must already be laid out.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality of 100 has no effect on the lossless PNG format.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void printTree(View view, String indent) {
        // Only ids at or above 0x7f000000, the range of the app's own resources, are looked up by
        // name. Lower ids, such as generated ones, and NO_ID print no name.
        String id = view.getId() == View.NO_ID || view.getId() < 0x7f000000 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // Each level indents two more spaces, and views that are not shown on screen are marked
        // (hidden).
        System.out.println(indent + view.getClass().getSimpleName() + id + (view.isShown() ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
