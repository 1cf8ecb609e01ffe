/*
 * Reads the URL and auto-play flag that createIntent puts in the intent and hands them, with the
 * activity itself, to VideoPlayerContent, which draws the screen with Compose. The content is
 * built on each onCreate, so a recreated activity rebuilds it from the same intent.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays one video (a file or stream URL) full screen through ExoPlayer; back closes it.
 */
class VideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL becomes an empty string, and a missing auto-play extra counts as true,
        // matching createIntent's default.
        val content = VideoPlayerContent(
            url = intent.getStringExtra(EXTRA_URL).orEmpty(),
            isAutoPlay = intent.getBooleanExtra(EXTRA_AUTO_PLAY, true),
            activity = this,
        )
        setContent { content() }
    }

    /** Keeps the screen on while the video plays, and lets it sleep again when it stops. */
    fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_AUTO_PLAY = "auto_play"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, url: String, isAutoPlay: Boolean = true): Intent =
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_AUTO_PLAY, isAutoPlay)
    }
}
