/*
 * Starts a stub server whose single tab is a music album list and binds the app's music service
 * through Robolectric. It then opens the main activity and taps the first track. That tap must
 * request POST_NOTIFICATIONS and set PermissionManager.isPermissionRequesting. A denied result is
 * fed back to the activity, and the looper clock is advanced in two steps around the 2 s mark to
 * see the flag clear.
 */
package li.yapp.sdk.core.presentation

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.features.music.YLMusicService
import li.yapp.sdk.features.news.TabServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Choosing a track asks for the notification permission; once answered, requests may start again 2 s later. */
@RunWith(RobolectricTestRunner::class)
class PermissionLauncherTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun answeringThePermissionDialogClearsTheRequestingFlagTwoSecondsLater() {
        // Each run gets a fresh temporary folder, and use closes the server even when an assertion
        // fails.
        TabServer.start(folder.newFolder().toPath(), "Music", "http://127.0.0.1:18080/music/album.json").use {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val service = Robolectric.setupService(YLMusicService::class.java)
            // Robolectric starts no real services; registering this service's binder for its
            // component makes the app's bindService reach this instance.
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, YLMusicService::class.java),
                service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
            val main = TabServer.openMain().get()
            // A lambda, so the tab's view and list are looked up again on each call; they exist
            // only once the album has loaded.
            val list = { TabServer.tab(main).requireView().findViewById<ViewGroup>(R.id.music_list) }
            // A list that is not there yet counts as 0 children, so the wait keeps polling instead
            // of throwing.
            AppStartTest.waitUntil { (list()?.childCount ?: 0) > 0 }
            (list()!!.getChildAt(0) as TextView).performClick()
            val request = shadowOf(main).lastRequestedPermission
            assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
            assertTrue(PermissionManager.isPermissionRequesting)
            // Robolectric shows no permission dialog, so the result is delivered straight to the
            // activity with the recorded request code and permissions.
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            // 1500 ms, then 600 ms more: 2100 ms in all, so the flag is checked on each side of
            // the 2 s wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            assertTrue(PermissionManager.isPermissionRequesting)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertFalse(PermissionManager.isPermissionRequesting)
        }
    }
}
