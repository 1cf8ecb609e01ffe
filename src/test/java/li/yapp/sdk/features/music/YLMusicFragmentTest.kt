/*
 * Runs the music tab against a copy of the stub server's data and checks what the screen shows and
 * what the service's player does. The rule chain runs its rules in a fixed order. It creates the
 * temporary folder, starts the stub server with one Music tab, creates YLMusicService and
 * registers its binder for bindService, and only then launches YLMainActivity, so the screen's
 * media browser finds the service. The helpers read the tab's list rows and reach the service's
 * ExoPlayer by reflection through its media session, so each test can wait on both views and
 * player. Loading, playback and fades finish asynchronously, so checks go through
 * AppStartTest.waitUntil.
 */
package li.yapp.sdk.features.music

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media.MediaBrowserServiceCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment
import li.yapp.sdk.features.news.TabServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.StubServer
import java.time.Duration

/** The music screen as a tab: its tracks, playing them through YLMusicService, controls and speed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RoutedMediaSession::class, RoutedMediaSession.Controller::class, RealTimeAudioTrack::class])
class YLMusicFragmentTest {
    private val folder = TemporaryFolder()
    /**
     * This is set in server.before, so only code that runs after the rule chain's setup may use
     * it.
     */
    private lateinit var service: YLMusicService

    private val server = object : ExternalResource() {
        lateinit var stub: StubServer
        override fun before() {
            stub = TabServer.start(folder.newFolder().toPath(), "Music", "http://127.0.0.1:18080/music/album.json")
            val app = ApplicationProvider.getApplicationContext<Application>()
            service = Robolectric.setupService(YLMusicService::class.java)
            // Robolectric binds no service by itself: the screen's media browser binds this one.
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, YLMusicService::class.java),
                service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        }
        // Closing the stub server frees its port for the next test.
        override fun after() = stub.close()
    }

    private val compose = createAndroidComposeRule<YLMainActivity>()

    /**
     * Order matters here. The folder must exist for the server's copy, and the service must be
     * bound before the compose rule starts the activity. Teardown runs in reverse, so the activity
     * closes before the stub server stops.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(folder).around(server).around(compose)

    private fun open(): YLMusicFragment {
        // Waiting for the Third Silence row, and not just the view, means the track list has
        // arrived. The cast fails if the tab holds another screen.
        AppStartTest.waitUntil { TabServer.tab(compose.activity)?.view != null && item("Third Silence") != null }
        return TabServer.tab(compose.activity) as YLMusicFragment
    }

    private fun item(title: String): TextView? {
        // This returns null while the tab, its view or the list is missing, so it can be polled.
        // Every child of the list must be a TextView, or the cast throws.
        val list = TabServer.tab(compose.activity)?.view?.findViewById<ViewGroup>(R.id.music_list) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }.firstOrNull { it.text == title }
    }

    private fun player(): ExoPlayer {
        // The session's mImpl gives getCallback, and the callback's getPlayer returns the player.
        // The cast fails if that player is not an ExoPlayer.
        val impl = service.mediaSession!!.javaClass.getDeclaredField("mImpl").apply { isAccessible = true }.get(service.mediaSession)
        val callback = impl.javaClass.getMethod("getCallback").invoke(impl)
        return callback.javaClass.getMethod("getPlayer").apply { isAccessible = true }.invoke(callback) as ExoPlayer
    }

    /**
     * This is null until the session has a playback state.
     */
    private fun state() = service.mediaSession!!.controller.playbackState?.state

    /**
     * This is null while no current item with a local configuration is set.
     */
    private fun track() = player().currentMediaItem?.localConfiguration?.uri?.getQueryParameter("track")

    private fun click(music: YLMusicFragment, id: Int) = music.requireView().requireViewById<android.view.View>(id).performClick()

    /** Whether the service plays [track], loaded (the service reports it playing when loading ends). */
    private fun playing(track: String) = track() == track && player().duration == 20_000L && !player().isLoading &&
        state() == PlaybackStateCompat.STATE_PLAYING && player().playWhenReady

    private fun choose(title: String, track: String) {
        item(title)!!.performClick()
        try {
            AppStartTest.waitUntil { playing(track) }
        } catch (e: AssertionError) {
            // When the wait times out, the rethrown message reports the track, duration, loading
            // flag, state and player error, which shows the part of playing() that was unmet.
            throw AssertionError("track ${track()} ${player().duration} ms loading ${player().isLoading} state ${state()} ${player().playerError}", e)
        }
    }

    @Test
    fun theMusicScreenListsTheTracksFromTheServer() {
        val music = open()
        assertEquals("Quiet Album", music.requireView().requireViewById<TextView>(R.id.music_album_name).text.toString())
        assertTrue(item("First Silence") != null && item("Second Silence") != null)
    }

    @Test
    fun choosingATrackPlaysItInTheServiceWithItsNotification() {
        val music = open()
        choose("Second Silence", "2")
        // the chosen track's title in the marquee view, in the album's text colour, as the rows are
        val marquee = music.requireView().requireViewById<android.view.View>(R.id.music_current_title).requireViewById<TextView>(R.id.textView)
        AppStartTest.waitUntil { marquee.text == "Second Silence" }
        assertEquals(android.graphics.Color.parseColor("#2E4A7D"), marquee.currentTextColor)
        assertEquals(android.graphics.Color.parseColor("#2E4A7D"), item("First Silence")!!.currentTextColor)
        // the album's image, and the track's elapsed and remaining time (mm:ss) that make up its 20 s
        AppStartTest.waitUntil { music.requireView().requireViewById<ImageView>(R.id.music_album_image).drawable != null }
        val times = listOf(R.id.music_current_time, R.id.music_rest_time).map { music.requireView().requireViewById<TextView>(it) }
        AppStartTest.waitUntil { times.all { it.text.isNotEmpty() } }
        // Each text is split at the colon into minutes and seconds, so 01:05 counts as 65. A text
        // without a colon throws here.
        val seconds = times.map { it.text.split(":").let { (m, s) -> m.toInt() * 60 + s.toInt() } }
        // 19 is accepted as well as 20. If each part drops its fraction, 1.5 s elapsed and 18.5 s
        // left show as 00:01 and 00:18, which sum to 19.
        assertTrue("${times.map { it.text }}", seconds.sum() in 19..20)
        assertEquals(20_000L, player().duration)
        assertTrue(service.mediaSession!!.isActive)
        val notification = shadowOf(service).lastForegroundNotification
        // The middle action reads pause because the track is playing.
        assertEquals(listOf("prev", "pause", "next"), notification.actions.map { it.title.toString() })
        assertTrue(notification.actions.all { it.actionIntent != null }) // through the media button receiver
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The service's notification is also posted with the manager under id 1.
        assertTrue(shadowOf(manager).getNotification(1) != null)
    }

    @Test
    fun theControlsActOnThePlayerAndFadeOutAndKillStopIt() {
        val music = open()
        choose("First Silence", "1")
        val play = music.requireView().requireViewById<Button>(R.id.music_play)
        // The button's text follows the state: Pause while playing and Play while paused.
        AppStartTest.waitUntil { play.text == "Pause" }
        click(music, R.id.music_play)
        AppStartTest.waitUntil { state() == PlaybackStateCompat.STATE_PAUSED && !player().playWhenReady }
        AppStartTest.waitUntil { play.text == "Play" }
        click(music, R.id.music_play)
        AppStartTest.waitUntil { state() == PlaybackStateCompat.STATE_PLAYING && player().playWhenReady }
        AppStartTest.waitUntil { play.text == "Pause" }
        click(music, R.id.music_next)
        AppStartTest.waitUntil { playing("2") }
        click(music, R.id.music_prev)
        AppStartTest.waitUntil { playing("1") }

        // Paused, so that the position moves only by the controls.
        val controls = music.musicController.mediaController!!.transportControls
        // These calls go through the session token's binder, which RoutedMediaSession hands to the
        // service's session callback.
        controls.pause()
        AppStartTest.waitUntil { state() == PlaybackStateCompat.STATE_PAUSED && !player().playWhenReady }
        controls.seekTo(1500)
        AppStartTest.waitUntil { player().currentPosition == 1500L }
        controls.seekTo(60_000) // never into the last 100 ms
        // 60 000 ms is past the 20 000 ms track, so the seek ends at 20 000 − 100 = 19 900.
        AppStartTest.waitUntil { player().currentPosition == 19_900L }
        // Each step of these loads again, and the service then reports the state as playing.
        controls.rewind() // a second back every 100 ms
        // From 19 900, the twentieth one-second step would go below 0, so the position has to stop
        // at exactly 0 for this wait to end.
        AppStartTest.waitUntil { player().currentPosition == 0L }
        controls.pause() // ends the rewind
        AppStartTest.waitUntil { state() != PlaybackStateCompat.STATE_REWINDING }
        controls.fastForward() // a second on every 100 ms
        // Fast forward from 0 stops at the same 19 900 ms limit as seekTo.
        AppStartTest.waitUntil { player().currentPosition == 19_900L }
        controls.pause()
        // The seeks' loads end before the next track's player starts.
        AppStartTest.waitUntil { state() != PlaybackStateCompat.STATE_FAST_FORWARDING && !player().playWhenReady && !player().isLoading }

        // The last track, so that its end only pauses while the volume fades out over a second.
        choose("Third Silence", "3")
        // The stop action's fade ends in STATE_STOPPED, with the volume at 0 and the session
        // inactive.
        controls.sendCustomAction(YLMusicService.CUSTOM_ACTION_STOP_FADE_OUT, null)
        AppStartTest.waitUntil {
            // Each poll moves the main looper's clock on by 100 ms, so the fade's delayed steps
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            state() == PlaybackStateCompat.STATE_STOPPED
        }
        assertEquals(0f, player().volume, 0f)
        assertFalse(service.mediaSession!!.isActive)
        // Play after the stop plays the track again.
        click(music, R.id.music_play)
        // isPlaying is checked as well as playing(), so the player must be playing and not just
        // ready to play.
        AppStartTest.waitUntil { playing("3") && player().isPlaying }

        controls.sendCustomAction(YLMusicService.CUSTOM_ACTION_KILL_SERVICE, null)
        // The kill action makes the service stop itself, and the service's shadow records that.
        AppStartTest.waitUntil { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun theSpeedPanelListsTheSpeedsAndTheChosenOneIsAppliedAndShown() {
        val music = open()
        choose("First Silence", "1")
        // The label of the current speed, 1.0x at first, opens the speed panel.
        compose.onNodeWithText("1.0x").performClick()
        compose.waitForIdle()
        listOf("0.5x", "1.0x", "1.5x", "2.0x").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("1.5x").performClick()
        // Choosing 1.5x sets the player's speed and the view model's speed, and it closes the
        // panel, so only the 1.5x label remains.
        AppStartTest.waitUntil { player().playbackParameters.speed == 1.5f }
        assertEquals(1.5f, music.childViewModel.speed.value, 0f)
        compose.waitForIdle()
        compose.onNodeWithText("1.5x").assertExists()
        compose.onNodeWithText("0.5x").assertDoesNotExist()
    }
}
