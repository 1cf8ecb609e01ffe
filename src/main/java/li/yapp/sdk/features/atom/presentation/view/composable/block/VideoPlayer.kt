package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.runtime.Composable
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
import s5.m_2

@Composable
fun VideoPlayer(
    modifier: Modifier,
    blueprint: VideoPlayerBlockViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface
) {
    val videoUri = blueprint.videoUri
    val videoRepeatEnabled = blueprint.appearance.videoRepeatEnabled

    // Holds the pooled player; stays null until the acquire below finishes, so the content must
    // cope with no player yet.
    val playerState = remember { mutableStateOf<m_2?>(null) }
    val currentContext = LocalContext.current

    // Keyed on uri and repeat flag, so a change to either acquires a fresh player from the pool.
    LaunchedEffect(videoUri, videoRepeatEnabled) {
        playerState.value = exoPlayerInstancePool.acquire(currentContext, videoUri, videoRepeatEnabled)
    }

    // playerを開放する
    DisposableEffect(videoUri, videoRepeatEnabled) {
        VideoPlayerDisposer(playerState, exoPlayerInstancePool)
    }

    // The outer container carries the block's margin, padding and border; the inner one only the
    // item background, corner radius and elevation.
    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation
    ) {
        AtomContainer(
            modifier = Modifier,
            background = blueprint.appearance.itemBackground,
            backgroundImageAlignment = VerticalAlignment.Top,
            border = Border(0, RectDp.EMPTY),
            margin = RectDp.EMPTY,
            padding = RectDp.EMPTY,
            cornerRadius = blueprint.appearance.itemCornerRadius,
            elevation = blueprint.appearance.itemElevation
        ) {
            VideoPlayerBlockContent(
                blueprint = blueprint,
                playerState = playerState
            )
        }
    }
}

// ライフサイクルに応じてアクティブ状態の変化を通知する
private fun Modifier.onActiveChanged(onActiveChanged: (Boolean) -> Unit): Modifier = composed {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner removes the observer from the old lifecycle before adding
    // one to the new.
    DisposableEffect(lifecycleOwner) {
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
    // Adds no layout or drawing of its own; it exists only to run the lifecycle effect above.
    Modifier
}
