/*
 * Renders a video block by building an HLS media source from the blueprint's URI, borrowing a
 * player for it from a shared pool, and showing that player inside a styled container, or a
 * placeholder image while no player is held. The borrowed player lives in composition state. The
 * launched effect fills it, and the disposable effect returns it to the pool and detaches it from
 * the block's mediator when the blueprint changes or the item leaves composition. Visibility
 * changes and scroll start/stop are passed to that mediator.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.net.Uri
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolder
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.support.YLExoPlayer

@Composable
fun VideoItemA(
    modifier: Modifier,
    blueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    // The mediator is looked up from the blueprint's block, and its play type is overwritten on
    // every recomposition so it carries the current appearance setting.
    val videoPlayerMediator = VideoPlayerMediator.instanceForBlock(
        block = blueprint.block
    ).apply {
        videoPlayType = blueprint.appearance.videoPlayType
    }
    // Holds the player borrowed from the pool. Null means nothing is borrowed, either because the
    // URI is empty or because the pool returned no player, and the placeholder is shown instead.
    val pooledPlayer: MutableState<ExoPlayer?> = remember { mutableStateOf(null) }
    val context = LocalContext.current
    // Reruns whenever the blueprint changes, cancelling any run still in progress for the previous
    // blueprint.
    LaunchedEffect(blueprint) {
        // An empty URI borrows nothing, so no pool slot is held for a video that has no source.
        if (blueprint.videoUri == Uri.EMPTY) {
            pooledPlayer.value = null
            return@LaunchedEffect
        }
        // The MIME type marks the stream as an HLS playlist.
        val mediaSource = YLExoPlayer.createMediaSource(
            context = context,
            uri = blueprint.videoUri,
            mimeType = "application/vnd.apple.mpegurl",
            type = YLExoPlayer.Companion.VideoType.EmbedVideo
        )
        // retain can return null. The mute is applied only to a player that was actually handed
        // out.
        pooledPlayer.value = exoPlayerInstancePool.retain(
            contentRequest = mediaSource
        )?.apply {
            // start muted
            volume = 0f
        }
    }
    // Keyed on the same blueprint as the loading effect, so the player borrowed for an old
    // blueprint is returned when the blueprint changes or the item leaves composition.
    DisposableEffect(blueprint) {
        onDispose {
            pooledPlayer.value?.let { player ->
                exoPlayerInstancePool.release(
                    pooledPlayer = player
                )
                // The player is also removed from the mediator, so the mediator no longer refers
                // to a player the pool may give to another item.
                videoPlayerMediator.removePlayer(
                    player = player
                )
            }
        }
    }
    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        shadow = RectDp.EMPTY,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
        onClick = blueprint.action.takeUnless {
            // An EMPTY action produces a null click handler rather than a handler that sends a
            // meaningless event.
            it == Action.EMPTY
        }?.let { action ->
            {
                atomInterface.event(
                    event = AtomInterface.Event.LinkAction(
                        action = action,
                        eventTracking = blueprint.eventTracking,
                    )
                )
            }
        }
    ) {
        // recreate the video content whenever the pooled player changes
        key(pooledPlayer.value) {
            // A fresh player instance forces this subtree to be rebuilt, which also resets the
            // visibility tracking and the scroll effect for the new player.
            pooledPlayer.value?.let { player ->
                AtomVideo(
                    modifier = Modifier
                        .aspectRatio(
                            ratio = blueprint.appearance.videoAspectRatio.widthRatio
                        )
                        .onActiveChanged(
                            ActiveChangeHandler(
                                videoPlayerMediator = videoPlayerMediator,
                                videoItemBlueprint = blueprint,
                                pooledPlayer = player
                            )
                        ),
                    pooledPlayer = player,
                    placeholderSettings = blueprint.appearance.placeholder,
                    placeholderUri = blueprint.placeholderImageUri,
                )
                // The scroll state comes from the enclosing scrollable container's composition
                // local.
                val state = LocalAtomScrollableContainerState.current
                val isScrollInProgress = state.isScrollInProgress
                // Relaunched each time scrolling starts or stops, and passes the new flag to the
                // mediator.
                LaunchedEffect(isScrollInProgress) {
                    scrollPlaybackEffect(
                        videoPlayerMediator = videoPlayerMediator,
                        isScrollInProgress = isScrollInProgress,
                    )
                }
            } ?: AtomVideoPlaceHolder(
                modifier = Modifier
                    .aspectRatio(ratio = blueprint.appearance.videoAspectRatio.widthRatio),
                placeHolderAppearance = blueprint.appearance.placeholder,
                placeHolderUri = blueprint.placeholderImageUri,
            )
        }
    }
}

// Reports whether the element is currently laid out on screen.
private fun Modifier.onActiveChanged(onActiveChanged: (Boolean) -> Unit): Modifier =
    composed {
        // Starts at null so the first positioning always reports, whether the element is visible
        // or not.
        val isActive = remember { mutableStateOf<Boolean?>(null) }
        onGloballyPositioned { coordinates ->
            val active = coordinates.isAttached && !coordinates.boundsInWindow().isEmpty
            // Only changes are reported. Repeated layout passes at the same visibility call
            // nothing.
            if (active != isActive.value) {
                isActive.value = active
                onActiveChanged(active)
            }
        }
    }
