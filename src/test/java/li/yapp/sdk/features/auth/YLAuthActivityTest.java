/*
 * Drives the login screen under Robolectric against a local StubServer opened per test, typing
 * into fields, sending editor actions and tapping views, then checking the screen and what the
 * server recorded. Each test opens a fresh YLAuthActivity through open() and closes the server
 * with try-with-resources, so the server's posted() log holds only that test's bodies. Login
 * outcomes are read from AuthenticationManager, the posted bodies and the WebView CookieManager.
 * Animations and the slideshow are moved on by idling the main looper in 16 ms frames through
 * animate().
 */
package li.yapp.sdk.features.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

/** The login screen as a screen that needs login opens it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class YLAuthActivityTest {
    /**
     * Builds the activity from the intent that YLAuthActivity.createIntent gives and runs it
     * through setup() (create, start, resume), so its views exist before any findViewById.
     */
    private static YLAuthActivity open() {
        return Robolectric.buildActivity(YLAuthActivity.class,
                YLAuthActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
    }

    /**
     * Focus first, then text, as a user would; setText replaces any earlier text instead of
     * appending to it.
     */
    private static void type(YLAuthActivity activity, int id, String text) {
        EditText input = activity.findViewById(id);
        input.requestFocus();
        input.setText(text);
    }

    /**
     * A depth-first search of the view tree for a TextView that contains the text and is shown.
     * isShown() needs the view and every ancestor visible, so text inside a hidden panel does not
     * count. The search returns true at the first match, e.g. a hidden label and then a shown one
     * holding "The ID or password is wrong." give true from the second.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A tap in the middle of a view (the Compose buttons take touches, not performClick). */
    private static void tap(View view) {
        // Both events share the down time now, and the up comes 50 ms later, so the pair reads as
        // a short press at the view's centre, e.g. (100, 24) for a 200 by 48 view.
        long now = SystemClock.uptimeMillis();
        // The coordinates are local to the view because the events go to the view itself. A view
        // not yet laid out has width 0 and would be pressed at (0, 0), which is why callers first
        // wait for getWidth() > 0.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }

    @Test
    public void loginWithIdAndPasswordIsRememberedAndGoesOn() throws Exception {
        try (StubServer server = AppStartTest.startServer()) {
            YLAuthActivity activity = open();
            // opened for a result, as a screen that needs login (the point card) opens it
            org.robolectric.Shadows.shadowOf(activity).setCallingActivity(new android.content.ComponentName(activity, "Caller"));
            // Asserting logged out before typing makes the later true come from this login, not
            // from earlier state.
            AuthenticationManager manager = new AuthenticationManager(activity);
            assertFalse(manager.isLoggedIn());
            type(activity, R.id.id_input, "member01");
            AppStartTest.waitUntil(() -> true);
            type(activity, R.id.password_input, "secret-pass");
            ((EditText) activity.findViewById(R.id.password_input)).onEditorAction(EditorInfo.IME_ACTION_DONE);
            // Waiting until the screen finishes ties the asserts below to the end of the login
            // round trip.
            AppStartTest.waitUntil(activity::isFinishing);
            // The body is form-encoded, id before password. posted() keeps bodies oldest first, so
            // get(0) is this login.
            assertEquals("id=member01&password=secret-pass", server.posted("/auth/login").get(0));
            assertTrue(manager.isLoggedIn());
            // StubServer's accepted login sets "session=<id>; Path=/", so with id member01 the
            // cookie check below expects session=member01.
            assertEquals("member01", manager.getLoginId());
            // the point card block sends the login's cookie
            assertEquals("session=member01", android.webkit.CookieManager.getInstance().getCookie("http://127.0.0.1:18080/atom/pointcard/card.json"));
        }
    }

    @Test
    public void refusedLoginShowsTheError() throws Exception {
        try (StubServer server = AppStartTest.startServer()) {
            YLAuthActivity activity = open();
            type(activity, R.id.id_input, "member01");
            // StubServer answers a refused login with a 401 whose message is "The ID or password
            // is wrong.", the text awaited below.
            type(activity, R.id.password_input, "wrong");
            AppStartTest.waitUntil(() -> true);
            ((EditText) activity.findViewById(R.id.password_input)).onEditorAction(EditorInfo.IME_ACTION_DONE);
            View root = activity.getWindow().getDecorView();
            AppStartTest.waitUntil(() -> shows(root, "The ID or password is wrong."));
            // After a refusal the screen stays open and nothing is stored as logged in.
            assertFalse(activity.isFinishing());
            assertFalse(new AuthenticationManager(activity).isLoggedIn());
            // Exactly one post, so a refused login is not sent again.
            assertEquals(1, server.posted("/auth/login").size());
        }
    }

    @Test
    public void loginNeedsBothIdAndPasswordAndClearEmptiesTheId() throws Exception {
        try (StubServer server = AppStartTest.startServer()) {
            YLAuthActivity activity = open();
            type(activity, R.id.id_input, "member01");
            // Waiting for the delete button confirms the id text reached the screen before Done is
            // sent.
            AppStartTest.waitUntil(() -> activity.findViewById(R.id.id_delete).isShown());
            ((EditText) activity.findViewById(R.id.password_input)).onEditorAction(EditorInfo.IME_ACTION_DONE);
            AppStartTest.waitUntil(() -> true);
            // With an empty password, Done posts nothing. posted() gives an empty list for a path
            // that was never posted to.
            assertTrue("no login without a password", server.posted("/auth/login").isEmpty());
            activity.findViewById(R.id.id_delete).performClick();
            AppStartTest.waitUntil(() -> ((EditText) activity.findViewById(R.id.id_input)).getText().length() == 0);
            // Once the id is empty, the delete button is hidden again.
            assertFalse(activity.findViewById(R.id.id_delete).isShown());
        }
    }

    @Test
    public void forgotPasswordSendsTheResetMail() throws Exception {
        try (StubServer server = AppStartTest.startServer()) {
            YLAuthActivity activity = open();
            // The label has no size until laid out, and tap() aims at its centre.
            AppStartTest.waitUntil(() -> activity.findViewById(R.id.forget_label).getWidth() > 0);
            tap(activity.findViewById(R.id.forget_label));
            AppStartTest.waitUntil(() -> activity.findViewById(R.id.forget_container).isShown());
            EditText email = activity.findViewById(R.id.forget_email_input);
            email.setText("not-an-address");
            email.onEditorAction(EditorInfo.IME_ACTION_SEND);
            AppStartTest.waitUntil(() -> shows(activity.findViewById(R.id.forget_container), "The e-mail address is not valid."));
            // An address without '@' is refused on the screen itself, before any post.
            assertTrue(server.posted("/auth/password_reset").isEmpty());
            email.setText("member01@example.com");
            email.onEditorAction(EditorInfo.IME_ACTION_SEND);
            AppStartTest.waitUntil(() -> activity.findViewById(R.id.send_mail_complete_container).isShown());
            // The '@' arrives as %40 because the body is form-encoded, and StubServer keeps the
            // raw body.
            assertEquals("email=member01%40example.com", server.posted("/auth/password_reset").get(0));
            assertTrue(shows(activity.findViewById(R.id.forget_container), "We have sent a mail"));
        }
    }

    /** Runs the screen's animations on for [ms] of the main looper's clock, a frame (16 ms) at a time. */
    private static void animate(long ms) {
        // Steps of 16 ms while below ms, so 1000 runs 63 frames (0, 16, …, 992), about 1008 ms.
        // Any value from 1 to 16 runs exactly one frame.
        for (long frame = 0; frame < ms; frame += 16) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }

    @Test
    public void forgetPanelOpensAndClosesWithItsAnimations() throws Exception {
        try (StubServer server = AppStartTest.startServer()) {
            YLAuthActivity activity = open();
            View inputs = activity.findViewById(R.id.input_container), forget = activity.findViewById(R.id.forget_container);
            AppStartTest.waitUntil(() -> activity.findViewById(R.id.forget_label).getWidth() > 0);
            // A second of frames lets any opening animation end, so the inputs are checked at full
            // opacity.
            animate(1000);
            assertEquals(1f, inputs.getAlpha(), 0f);
            tap(activity.findViewById(R.id.forget_label));
            AppStartTest.waitUntil(forget::isShown);
            // After the tap the panel fades in while the inputs fade out to alpha 0.
            animate(1000);
            assertEquals(1f, forget.getAlpha(), 0f);
            assertEquals(0f, inputs.getAlpha(), 0f);
            activity.findViewById(R.id.forget_close).performClick();
            // Closing reverses it: the panel is hidden and the inputs are back at alpha 1.
            animate(1000);
            assertFalse(forget.isShown());
            assertEquals(1f, inputs.getAlpha(), 0f);
        }
    }

    @Test
    public void showPasswordTogglesAndKeyboardActionsMoveOn() throws Exception {
        try (StubServer server = AppStartTest.startServer()) {
            YLAuthActivity activity = open();
            animate(1000);
            EditText id = activity.findViewById(R.id.id_input), password = activity.findViewById(R.id.password_input);
            type(activity, R.id.id_input, "member01");
            // Next on the id field hands focus to the password field.
            id.onEditorAction(EditorInfo.IME_ACTION_NEXT);
            assertTrue("next moves on to the password", password.hasFocus());
            activity.findViewById(R.id.password_show).performClick();
            // The show button takes the field off PasswordTransformationMethod, so the text is
            // readable. A second click puts it back.
            AppStartTest.waitUntil(() -> !(password.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod));
            activity.findViewById(R.id.password_show).performClick();
            AppStartTest.waitUntil(() -> password.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        }
    }

    @Test
    public void slideshowMovesOnThroughTheServersImages() throws Exception {
        try (StubServer server = AppStartTest.startServer()) {
            // Frames come only as the clock moves on, so the slideshow can be seen mid-way.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            // GLSupport is reached through INSTANCE, a single shared object, so its image list
            // outlives each activity and test.
            YLAuthActivity.GLSupport gl = YLAuthActivity.GLSupport.INSTANCE;
            gl.getImageInfo().clear(); // an earlier test's images
            YLAuthActivity activity = open();
            // At most 200 rounds, each one 16 ms frame plus 20 ms of real time for other threads,
            // until three images are known. That is about 3.2 s of frames at most.
            for (int i = 0; i < 200 && gl.getImageInfo().size() < 3; i++) {
                animate(16);
                Thread.sleep(20);
            }
            animate(4_500); // the second image's one-second fade ended half a second ago
            assertEquals("the second image stays shown once its fade has ended", 1f, gl.getImageInfo().get(1).getAlpha(), 0f);
            // 9.5 s more, 14 s in all after the first wait, brings the show to its third image
            // (index 2), fully shown while the second has faded to 0.
            animate(9_500);
            assertEquals("once through the server's three images", 2, activity.imageIndex);
            assertEquals(1f, gl.getImageInfo().get(2).getAlpha(), 0f);
            assertEquals(0f, gl.getImageInfo().get(1).getAlpha(), 0f);
        }
    }

    @Test
    public void afterALoginFromALinkTheRestartSnackbarRestartsTheApp() throws Exception {
        try (StubServer server = AppStartTest.startServer()) {
            // Unlike the first test, no calling activity is set, and the screen is expected to
            // show "Restart the app" rather than finish.
            YLAuthActivity activity = open();
            type(activity, R.id.id_input, "member01");
            type(activity, R.id.password_input, "secret-pass");
            ((EditText) activity.findViewById(R.id.password_input)).onEditorAction(EditorInfo.IME_ACTION_DONE);
            View root = activity.getWindow().getDecorView();
            AppStartTest.waitUntil(() -> shows(root, "Restart the app"));
            // The snackbar's action button is found by Material's own id.
            root.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            android.content.Intent restart = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(li.yapp.sdk.YLSplashActivity.class.getName(), restart.getComponent().getClassName());
            // FLAG_ACTIVITY_CLEAR_TASK set on the splash intent means the restart clears the
            // current task's activities before the splash starts.
            assertTrue((restart.getFlags() & android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        }
    }
}
