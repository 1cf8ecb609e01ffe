/*
 * Calls RestartOrLogoutErrorHandler directly on a launched YLMainActivity with the logout's
 * result. With false, the test waits for a YLMessageDialog fragment whose dialog is showing, then
 * checks its title, message and buttons. With true, it checks the next started activity.
 */
package li.yapp.sdk.config

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After a logout the app restarts from its launcher; a failed logout shows an error dialog. */
@RunWith(RobolectricTestRunner::class)
class RestartOrLogoutErrorHandlerTest {

    @Test
    fun aFailedLogoutShowsTheErrorDialogWhichCloses() {
        AppStartTest.startServer().use {
            ActivityScenario.launch(YLMainActivity::class.java).onActivity { activity ->
                RestartOrLogoutErrorHandler(activity).invoke(false)
                var dialog: YLMessageDialog? = null
                // The dialog fragment appears asynchronously, so the fragment manager is searched
                // on each poll until one is found and its dialog is showing.
                AppStartTest.waitUntil {
                    dialog = activity.supportFragmentManager.fragments.filterIsInstance<YLMessageDialog>().firstOrNull()
                    dialog?.dialog?.isShowing == true
                }
                // The cast expects the fragment's dialog to be an AppCompat AlertDialog, whose
                // title and message views are read next.
                val alert = dialog!!.dialog as AlertDialog
                assertEquals("Could not log out. Try again later.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
                assertTrue(alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString() == "Logout failed")
                var clicked = false
                // The listener is replaced before the click, so clicked proves that the positive
                // button calls positiveClickListener before the dialog closes.
                dialog!!.positiveClickListener = android.view.View.OnClickListener { clicked = true }
                alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                AppStartTest.waitUntil { !alert.isShowing }
                assertTrue(clicked)
                // The dialog offers only the positive button; the negative one is not shown.
                assertFalse(alert.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
            }
        }
    }

    @Test
    fun aSuccessfulLogoutRestartsTheApp() {
        AppStartTest.startServer().use {
            ActivityScenario.launch(YLMainActivity::class.java).onActivity { activity ->
                RestartOrLogoutErrorHandler(activity).invoke(true)
                // The shadow records the restart instead of performing it, so the intent can be
                // inspected at once.
                val next: Intent? = shadowOf(activity).nextStartedActivity
                assertNotNull(next)
                assertEquals(activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!.component, next!!.component)
                // FLAG_ACTIVITY_CLEAR_TASK must be set, so the launcher activity starts in a
                // cleared task rather than on top of the current screens.
                assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            }
        }
    }
}
