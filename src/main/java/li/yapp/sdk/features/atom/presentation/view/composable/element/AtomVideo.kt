/*
 * Plays a video from a player the caller hands in, and draws the player's state on top. AtomVideo
 * listens to the player and turns its callbacks into three flags. StatelessAtomVideo draws the
 * placeholder, loading indicator and error layer from those flags over the video. PlayerView hosts
 * a platform PlayerView bound to the player, and the previews call the stateless part with each
 * combination of flags.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.atom.preview.PlayerViewDisposableEffect
import app.atom.preview.PlayerViewFactory
import app.atom.preview.PlayerViewLifecycleObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * Shows [pooledPlayer]'s video; its placeholder ([placeholderUri], laid out as [placeholderSettings]) until the
 * first frame is drawn, the loading indicator while it buffers, and the error state (the reload
 * icon over the placeholder) when the video can't be played.
 */
@Composable
fun AtomVideo(
    modifier: Modifier,
    pooledPlayer: ExoPlayer,
    placeholderSettings: Image,
    placeholderUri: Uri,
) {
    // Keyed on the player, so passing a different player starts over with no frame rendered and
    // the placeholder shown.
    var firstFrameRendered by remember(pooledPlayer) { mutableStateOf(false) }
    // The flag is seeded from the player's current error because the listener reports only later
    // changes. A player that has already failed shows the error at once.
    var failed by remember(pooledPlayer) { mutableStateOf(pooledPlayer.playerError != null) }
    var buffering by remember(pooledPlayer) { mutableStateOf(pooledPlayer.playbackState == Player.STATE_BUFFERING) }
    DisposableEffect(pooledPlayer) {
        val listener = object : Player.Listener {
            override fun onRenderedFirstFrame() { firstFrameRendered = true }
            override fun onPlayerError(error: PlaybackException) { failed = true }
            // Unlike onPlayerError, this also clears the flag when the error goes back to null.
            override fun onPlayerErrorChanged(error: PlaybackException?) { failed = error != null }
            // Any state other than buffering, such as ready or ended, hides the loading indicator.
            override fun onPlaybackStateChanged(playbackState: Int) { buffering = playbackState == Player.STATE_BUFFERING }
        }
        pooledPlayer.addListener(listener)
        // The caller owns the player, so the listener is removed when this leaves composition or
        // the player changes. Otherwise it would keep writing to stale state.
        onDispose { pooledPlayer.removeListener(listener) }
    }
    StatelessAtomVideo(modifier, firstFrameRendered, buffering, failed, placeholderSettings, placeholderUri) {
        // matchParentSize does not count toward the box's size, so the video fills whatever size
        // the caller's modifier gives the box.
        PlayerView(Modifier.matchParentSize(), pooledPlayer)
    }
}

/**
 * The video's states drawn over [videoContent]: the placeholder until [isLoaded], the loading
 * indicator while [isLoading], the error state when [isError].
 */
@Composable
internal fun StatelessAtomVideo(
    modifier: Modifier,
    isLoaded: Boolean,
    isLoading: Boolean,
    isError: Boolean,
    placeholderSettings: Image,
    placeholderUri: Uri,
    videoContent: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        videoContent()
        // The placeholder also comes back on an error after the first frame, covering the last
        // frame shown.
        if (!isLoaded || isError) {
            AtomVideoPlaceHolder(
                modifier = Modifier.matchParentSize(),
                placeHolderAppearance = placeholderSettings,
                placeHolderUri = placeholderUri,
                hideIcon = isError,
            )
        }
        // Shown only while buffering without an error. With both flags set, only the error layer
        // is drawn.
        AnimatedVisibility(visible = isLoading && !isError, modifier = Modifier.align(Alignment.Center), content = AtomVideoComposableSingletons.lambda_1)
        if (isError) {
            Box(Modifier.matchParentSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
                AtomVideoComposableSingletons.lambda_2()
            }
        }
    }
}

/**
 * The player's surface, without controls: one remembered view (PlayerViewFactory gives it to the
 * AndroidView), which lets go of the player when it leaves (PlayerViewDisposableEffect) and whose
 * GL surface follows the screen's lifecycle (PlayerViewLifecycleObserver).
 */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("_access\$PlayerView")
internal fun PlayerView(modifier: Modifier, videoState: ExoPlayer) {
    val context = LocalContext.current
    // Remembered without keys, so one view is kept across recompositions even when the player
    // changes. With useController off, no playback controls are drawn.
    val playerView = remember { PlayerView(context).apply { useController = false } }
    // update runs after the factory and on each recomposition, pointing the same view at the
    // current player.
    AndroidView(factory = PlayerViewFactory(playerView) as (Context) -> PlayerView, modifier = modifier, update = { it.player = videoState })
    // When the view leaves composition its player is set to null, so the view stops holding the
    // caller's player.
    DisposableEffect(playerView, effect = PlayerViewDisposableEffect(playerView) as DisposableEffectScope.() -> DisposableEffectResult)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on both lifecycle and view, so the observer moves if either changes, and it is always
    // removed on dispose.
    DisposableEffect(lifecycle, playerView) {
        val observer = PlayerViewLifecycleObserver(playerView)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/** A grey box standing in for the video in the previews. */
@Composable
@JvmName("_access\$VideoContentForPreview")
internal fun BoxWithConstraintsScope.VideoContentForPreview() {
    Box(Modifier.fillMaxSize().background(Color.DarkGray))
}

private val previewPlaceholder = Image(Ratio(16f, 9f), Image.TrimType.Circumscribed, 0.dp, VerticalAlignment.Center, 0xFF333333.toInt(), Image.ErrorContent.Default)

/**
 * Fixes the width modifier, the placeholder and the empty uri, so each preview differs only in the
 * three flags and its content.
 */
@Composable
private fun PreviewStatelessAtomVideo(isLoaded: Boolean, isLoading: Boolean, isError: Boolean, videoContent: @Composable BoxWithConstraintsScope.() -> Unit) =
    StatelessAtomVideo(Modifier.fillMaxWidth(), isLoaded, isLoading, isError, previewPlaceholder, Uri.EMPTY, videoContent)

/**
 * Not loaded, not loading, no error: only the placeholder over the grey box.
 */
@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoUnloaded")
internal fun PreviewAtomVideoUnloaded() = PreviewStatelessAtomVideo(false, false, false, AtomVideoComposableSingletons.lambda_3)

/**
 * Buffering before the first frame: the placeholder with the loading indicator.
 */
@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoUnloadedLodingProgress")
internal fun PreviewAtomVideoUnloadedLodingProgress() = PreviewStatelessAtomVideo(false, true, false, AtomVideoComposableSingletons.lambda_4)

/**
 * Error before any frame: the placeholder with its icon hidden, under the error layer, and no
 * indicator.
 */
@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoUnloadedError")
internal fun PreviewAtomVideoUnloadedError() = PreviewStatelessAtomVideo(false, false, true, AtomVideoComposableSingletons.lambda_5)

/**
 * Loaded with no error: nothing covers the video.
 */
@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoLoaded")
internal fun PreviewAtomVideoLoaded() = PreviewStatelessAtomVideo(true, false, false, AtomVideoComposableSingletons.lambda_6)

/**
 * Buffering after the first frame: the indicator over the video, with no placeholder.
 */
@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoLoadedLoadingProgress")
internal fun PreviewAtomVideoLoadedLoadingProgress() = PreviewStatelessAtomVideo(true, true, false, AtomVideoComposableSingletons.lambda_7)

/**
 * Error after loading: the placeholder returns under the error layer.
 */
@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoLoadedError")
internal fun PreviewAtomVideoLoadedError() = PreviewStatelessAtomVideo(true, false, true, AtomVideoComposableSingletons.lambda_8)
