package li.yapp.sdk.features.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;
import androidx.test.core.app.ApplicationProvider;


import li.yapp.sdk.AppStartTest;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment;
import li.yapp.sdk.features.news.TabServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

/** The music screen as a tab: its track list from the stub server. */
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
}
