/*
 * Sets PermissionManager.isPermissionRequesting by hand and runs permissionLauncherCoroutine in
 * the activity's lifecycle scope. It then advances the main looper's clock in two steps around the
 * 2 s wait, so the flag must still be set after the first step and cleared after the second.
 */
package li.yapp.sdk.core.presentation

import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** After a permission dialog, requests stay blocked until the screen has been in front for 2 s. */
@RunWith(RobolectricTestRunner::class)
class PermissionFlagResetTest {

    @Test
    fun theRequestingFlagClearsTwoSecondsAfterTheScreenIsBackInFront() {
        val scenario = ActivityScenario.launch<YLFragmentBaseActivity>(
            YLFragmentBaseActivity.createIntent(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:18080/more/", null, "More"),
        )
        // The flag is set directly and no dialog is shown, so only the reset path of
        // permissionLauncherCoroutine runs.
        PermissionManager.isPermissionRequesting = true
        scenario.onActivity { it.lifecycleScope.launch { permissionLauncherCoroutine(it) } }
        // 1500 ms is short of the 2 s wait, so the flag must still be set; the next 600 ms bring
        // the total to 2100 ms, past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(PermissionManager.isPermissionRequesting)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(PermissionManager.isPermissionRequesting)
    }
}
