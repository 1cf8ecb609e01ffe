/*
 * Opens the video detail screen for the video and content IDs through the launcher; if the
 * launcher returns false, a no-data toast is shown on the main dispatcher.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher

suspend fun VideoDetailRedirectCoroutine(
    launcher: VideoDetailScreenLauncher,
    context: Context,
    videoId: String,
    contentId: String,
) {
    if(!launcher.execute(
        context,
        videoId,
        contentId
    )) {
        withContext(Dispatchers.Main) {
            Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
        }
    }
}
