/*
 * Builds its screen in code: a YouTubePlayerView centred on black, with a tracker that records the
 * second reached and a listener built from this activity. The view follows the activity's
 * lifecycle and is released in onDestroy. The companion turns YouTube links into the video id and
 * start time that createIntent takes.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Plays a YouTube video by its id in the YouTube player view; back closes it. Playback starts at
 * [startSeconds]: the link's start time at first, the time reached when the screen is recreated.
 */
class YoutubeVideoPlayerActivity : AppCompatActivity() {

    /**
     * Read from the intent on every access; an intent without the extra gives an empty id.
     */
    val videoId: String
        get() = intent.getStringExtra(EXTRA_VIDEO_ID).orEmpty()

    /**
     * Set only in onCreate, from saved state or else the intent.
     */
    var startSeconds: Float = 0f
        private set

    /** Loads the video once the player is ready. */
    val playerListener: YouTubePlayerListener = YoutubeVideoPlayerListener(this)

    /**
     * Follows the player's current second, which onSaveInstanceState saves so that a recreated
     * screen resumes there.
     */
    private val tracker = YouTubePlayerTracker()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var playerView: YouTubePlayerView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, so a rotation resumes at the time reached, not at the
        // link's start.
        startSeconds = savedInstanceState?.getFloat(STATE_SECONDS)
            ?: intent.getFloatExtra(EXTRA_START_SECONDS, 0f)
        playerView = YouTubePlayerView(this).apply {
            addYouTubePlayerListener(tracker)
            addYouTubePlayerListener(playerListener)
        }
        // Registers the view with the activity's lifecycle, whose events it receives from then on.
        lifecycle.addObserver(playerView)
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            // Full width, with the height left to the player view, centred in the black frame.
            addView(
                playerView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { gravity = android.view.Gravity.CENTER },
            )
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // currentSecond stays 0 until the player reports progress, so the start time is kept until
        // then. For example, a video opened at 90 and rotated before playing saves 90, not 0.
        outState.putFloat(STATE_SECONDS, if (tracker.currentSecond > 0f) tracker.currentSecond else startSeconds)
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity still exists.
        playerView.release()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_VIDEO_ID = "video_id"
        private const val EXTRA_START_SECONDS = "start_seconds"
        private const val STATE_SECONDS = "seconds"

        @JvmStatic
        fun createIntent(context: Context, videoId: String, startSeconds: Float = 0f): Intent =
            Intent(context, YoutubeVideoPlayerActivity::class.java)
                .putExtra(EXTRA_VIDEO_ID, videoId)
                .putExtra(EXTRA_START_SECONDS, startSeconds)

        /**
         * The video id of a YouTube link (youtube.com/watch?v=ID, youtube.com/embed/ID,
         * youtu.be/ID), or null when the link is not one.
         */
        @JvmStatic
        fun videoIdOf(uri: Uri): String? {
            val host = uri.host?.lowercase()?.removePrefix("www.")?.removePrefix("m.") ?: return null
            // youtu.be/abc takes the first path segment and youtube.com/watch?v=abc takes v.
            // youtube.com/shorts/abc, /embed/abc and /live/abc take the second segment. Any other
            // host or path gives null.
            val id = when (host) {
                "youtu.be" -> uri.pathSegments.firstOrNull()
                "youtube.com" -> when (uri.pathSegments.firstOrNull()) {
                    "watch" -> uri.getQueryParameter("v")
                    "embed", "shorts", "live" -> uri.pathSegments.getOrNull(1)
                    else -> null
                }
                else -> null
            }
            // A blank id, as from watch?v= with no value, also gives null.
            return id?.takeIf { it.isNotBlank() }
        }

        /** The start time of a YouTube link (t=90, t=90s or t=1m30s), in seconds; 0 without one. */
        @JvmStatic
        fun startSecondsOf(uri: Uri): Float {
            // t is tried before start; a link with neither starts at 0.
            val t = uri.getQueryParameter("t") ?: uri.getQueryParameter("start") ?: return 0f
            // A plain number such as 90 or 12.5 is taken as seconds.
            t.toFloatOrNull()?.let { return it }
            // Every group is optional but their order is fixed: 1m30s matches, while 30s1m or 1m30
            // don't and give 0.
            val match = Regex("""(?:(\d+)h)?(?:(\d+)m)?(?:(\d+)s)?""").matchEntire(t) ?: return 0f
            val (h, m, s) = match.destructured
            // An absent group is an empty string, which toIntOrNull turns into 0; 1h5s gives 3600
            // + 0 + 5 = 3605.
            return (h.toIntOrNull() ?: 0) * 3600f + (m.toIntOrNull() ?: 0) * 60f + (s.toIntOrNull() ?: 0)
        }
    }
}
