package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * Shows [pooledPlayer]'s video; its placeholder ([placeholderUri], laid out as [placeholderSettings]) until the
 * first frame is drawn, and the error state (the reload icon over the placeholder) when the video
 * can't be played.
 */
@Composable
fun AtomVideo(
    modifier: Modifier,
    pooledPlayer: ExoPlayer,
    placeholderSettings: Image,
    placeholderUri: Uri,
) {
    var firstFrameRendered by remember(pooledPlayer) { mutableStateOf(false) }
    var failed by remember(pooledPlayer) { mutableStateOf(pooledPlayer.playerError != null) }
    DisposableEffect(pooledPlayer) {
        val listener = object : Player.Listener {
            override fun onRenderedFirstFrame() { firstFrameRendered = true }
            override fun onPlayerError(error: PlaybackException) { failed = true }
        }
        pooledPlayer.addListener(listener)
        onDispose { pooledPlayer.removeListener(listener) }
    }
    Box(modifier = modifier) {
        AndroidView(
            factory = { context -> PlayerView(context).apply { useController = false } },
            update = { it.player = pooledPlayer },
            onRelease = { it.player = null },
            modifier = Modifier.matchParentSize(),
        )
        if (!firstFrameRendered || failed) {
            AtomVideoPlaceHolder(
                modifier = Modifier.matchParentSize(),
                placeHolderAppearance = placeholderSettings,
                placeHolderUri = placeholderUri,
                hideIcon = failed,
            )
        }
        if (failed) {
            Box(Modifier.matchParentSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
                AtomVideoLoadingErrorLambda()
            }
        }
    }
}
