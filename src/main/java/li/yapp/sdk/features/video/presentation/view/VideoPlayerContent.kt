/*
 * Builds the full-screen video view for VideoPlayerActivity: the url is parsed into a Uri and
 * passed, with the auto-play flag, to VideoPlayerScreen on a black background, and playing-state
 * changes go back to the activity.
 */
package li.yapp.sdk.features.video.presentation.view

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen

internal class VideoPlayerContent(
    private val url: String,
    private val isAutoPlay: Boolean,
    private val activity: VideoPlayerActivity,
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black)
        val videoUri = Uri.parse(url)
        // Remembered per activity, so recompositions pass the same callback instance rather than a
        // new lambda.
        val onIsPlayingChanged: (Boolean) -> Unit = remember(activity) {
            { activity.onIsPlayingChanged(it) }
        }
        VideoPlayerScreen(
            modifier = modifier,
            videoUri = videoUri,
            isAutoPlay = isAutoPlay,
            onIsPlayingChanged = onIsPlayingChanged,
        )
    }
}
