package li.yapp.sdk.features.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.music.presentation.view.SpeedChangeLambda;
import li.yapp.sdk.features.music.presentation.view.YLMusicChildFragment;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment;
import li.yapp.sdk.features.news.TabServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

/** The music screen as a tab: its track list, playing through YLMusicService, controls and speed. */
@RunWith(RobolectricTestRunner.class)
public class YLMusicFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private YLMusicService service;
    private YLMusicFragment music;

    private StubServer open() throws Exception {
        StubServer server = TabServer.start(folder.newFolder().toPath(), "Music", "http://127.0.0.1:18080/music/album.json");
        Application app = ApplicationProvider.getApplicationContext();
        service = Robolectric.setupService(YLMusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, YLMusicService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        YLMainActivity main = TabServer.openMain().get();
        music = (YLMusicFragment) TabServer.tab(main);
        AppStartTest.waitUntil(() -> item("Third Silence") != null);
        return server;
    }

    @Test
    public void theMusicScreenListsTheTracksFromTheServer() throws Exception {
        try (StubServer server = open()) {
            assertEquals("Quiet Album", ((TextView) music.requireView().findViewById(R.id.music_album_name)).getText().toString());
            assertTrue(item("First Silence") != null && item("Second Silence") != null);
        }
    }

    private View item(String title) {
        ViewGroup list = music.requireView().findViewById(R.id.music_list);
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (((TextView) item).getText().toString().equals(title)) return item;
        }
        return null;
    }

    private ExoPlayer player() {
        try {
            MediaSessionCompat session = service.getMediaSession();
            Field impl = MediaSessionCompat.class.getDeclaredField("mImpl");
            impl.setAccessible(true);
            Object callback = impl.get(session).getClass().getMethod("getCallback").invoke(impl.get(session));
            Method get = callback.getClass().getMethod("getPlayer");
            get.setAccessible(true);
            return (ExoPlayer) get.invoke(callback);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String playingId() {
        return service.getMediaSession().getController().getMetadata() == null ? null
                : service.getMediaSession().getController().getMetadata().getDescription().getMediaId();
    }

    private int state() {
        PlaybackStateCompat state = service.getMediaSession().getController().getPlaybackState();
        return state == null ? -1 : state.getState();
    }

    private void choose(String title, String id) throws Exception {
        item(title).performClick();
        AppStartTest.waitUntil(() -> player() != null && id.equals(playingId()) && player().getPlayWhenReady());
    }
}
