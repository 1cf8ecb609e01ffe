/*
 * Fetches the video's URL and, only when there is one, starts VideoPlayerActivity on it with
 * createIntent's default auto play.
 */
package li.yapp.sdk.features.video.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity

class VideoDetailScreenLauncher(
    private val videoDetailContentUseCase: VideoDetailContentUseCase,
) {
    /** Opens the video player on the video [videoId] of the content [contentId]; false when the video can't be had. */
    suspend fun execute(context: Context, videoId: String, contentId: String): Boolean {
        val url = videoDetailContentUseCase.getVideoUrl(videoId, contentId) ?: return false
        val intent = VideoPlayerActivity.createIntent(context, url)
        // Starting an activity from a non-activity context, such as the application, requires a
        // new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The start is done on the main thread whatever dispatcher the caller suspends on, and
        // true is returned only after it.
        withContext(Dispatchers.Main) { context.startActivity(intent) }
        return true
    }
}
