/*
 * Renders a video block. It borrows an ExoPlayer from ExoPlayerInstancePool, keyed on the
 * blueprint's video URI and repeat flag, and shows it inside two nested styled containers. The
 * player is handed back to the pool through VideoPlayerDisposer when the block leaves composition
 * or those keys change. The player lives in a remembered state that starts null, so only the empty
 * sized box is drawn until the pool returns one. Once a player exists, lifecycle resume and pause
 * events flip a remembered active flag, and a playback effect is relaunched whenever that flag or
 * the enclosing container's scrolling state changes.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun VideoPlayer(
    modifier: Modifier,
    blueprint: VideoPlayerBlockViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface
) {
    val videoUri = blueprint.videoUri
    val videoRepeatEnabled = blueprint.appearance.videoRepeatEnabled

    // Starts null and is filled by the acquire effect; the disposer and the Box both read this
    // same state, so any change of player has to go through it.
    val playerState = remember { mutableStateOf<ExoPlayer?>(null) }
    val currentContext = LocalContext.current

    // Runs again only when the URI or the repeat flag changes. The context is read outside the
    // effect because composition locals cannot be read inside the coroutine.
    LaunchedEffect(videoUri, videoRepeatEnabled) {
        playerState.value = exoPlayerInstancePool.acquire(currentContext, videoUri, videoRepeatEnabled)
    }

    // playerを開放する
    DisposableEffect(videoUri, videoRepeatEnabled) {
        // The disposer reads playerState when it is disposed, so it releases whatever player the
        // state holds at that moment; if acquire has not finished yet, nothing is released.
        VideoPlayerDisposer(playerState, exoPlayerInstancePool)
    }

    // The outer container carries the block's margin, padding, border and background. The inner
    // one adds only the item background, corner radius and elevation, with RectDp.EMPTY margin and
    // padding.
    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation
    ) {
        AtomContainer(
            modifier = Modifier,
            background = blueprint.appearance.itemBackground,
            verticalAlignment = VerticalAlignment.Top,
            border = Border(0, RectDp.EMPTY),
            margin = RectDp.EMPTY,
            padding = RectDp.EMPTY,
            cornerRadius = blueprint.appearance.itemCornerRadius,
            elevation = blueprint.appearance.itemElevation
        ) {
            // VideoPlayerBlockContent is this content compiled; its inlined Box calls value-class
            // members (Updater.set-impl, SkippableUpdater) that javac can't call, so the content
            // is written here with its remembered handler and its effect.
            val videoModifier = Modifier.fillMaxWidth().aspectRatio(blueprint.appearance.videoAspectRatio.widthRatio)
            // aspectRatio takes width over height, so a widthRatio of 1.6 on a 320dp-wide box
            // gives a height of 200dp. AtomVideo reuses the same modifier, so both share that
            // size.
            Box(modifier = videoModifier) {
                val player = playerState.value
                if (player != null) {
                    // Starts false, so the video counts as inactive until the lifecycle observer
                    // reports a resume.
                    val activeState = remember { mutableStateOf(false) }
                    // The handler is remembered so onActiveChanged gets the same instance on every
                    // recomposition. It is cast to a plain function type so it can be passed as
                    // the callback.
                    @Suppress("UNCHECKED_CAST")
                    val activeChangeHandler = remember { VideoActiveChangeHandler(activeState) as (Boolean) -> Unit }
                    AtomVideo(videoModifier.onActiveChanged(activeChangeHandler), player, blueprint.appearance.placeholder, blueprint.placeholderImageUri)
                    // Read from the enclosing scrollable container, so starting or stopping a
                    // scroll restarts the playback effect below.
                    val scrollInProgress = LocalAtomScrollableContainerState.current.isScrollInProgress
                    @Suppress("UNCHECKED_CAST")
                    LaunchedEffect(activeState.value, scrollInProgress, block = VideoPlaybackSuspendEffect(scrollInProgress, player, activeState, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}

// ライフサイクルに応じてアクティブ状態の変化を通知する
private fun Modifier.onActiveChanged(onActiveChanged: (Boolean) -> Unit): Modifier = composed {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets a fresh observer. On dispose the observer
    // is removed, so no callbacks reach a block that has left composition.
    DisposableEffect(lifecycleOwner) {
        // Only ON_RESUME and ON_PAUSE are mapped; every other event leaves the flag as it is. A
        // lifecycle registry replays events up to its current state to a newly added observer, so
        // adding it while resumed reports true at once.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onActiveChanged(true)
                Lifecycle.Event.ON_PAUSE -> onActiveChanged(false)
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Returns a plain Modifier, so the composed wrapper contributes only the lifecycle side effect
    // and adds no layout or drawing.
    Modifier
}
