/*
 * Hosts a Media3 ExoPlayer in Compose, with a white spinner over its PlayerView while it loads.
 * VideoPlayerScreen keeps one remembered player. A DisposableEffect loads the Uri into it and
 * attaches VideoPlayerListener, and on disposal it saves the position and releases the player.
 * LifecycleEffect turns ON_RESUME and ON_PAUSE into callbacks that pause and resume both playback
 * and the PlayerView.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize

@Composable
internal fun VideoPlayerScreen(
    modifier: Modifier,
    videoUri: Uri,
    isAutoPlay: Boolean,
    onIsPlayingChanged: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val isPlayingState: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Saveable, so the was-playing flag survives recreation; it is written on pause and read on
    // resume and when the player is prepared.
    val isPlayingBackupState = rememberSaveable { mutableStateOf(false) }
    // 破棄時の再生位置を保持し、再準備後に復元する
    val positionMsBackupState = rememberSaveable { mutableStateOf<Long?>(null) }

    // Kept across recompositions and released only in the DisposableEffect's onDispose below.
    val player = remember {
        ExoPlayer.Builder(context)
            .setTrackSelector(DefaultTrackSelector(context))
            .setLoadControl(DefaultLoadControl())
            .build()
    }

    // Pause records whether playback was active before pausing, so resume restarts only a video
    // that was playing, not one the user had paused.
    LifecycleEffect(
        onResume = {
            if (isPlayingBackupState.value) {
                player.play()
            }
        },
        onPause = {
            isPlayingBackupState.value = player.isPlaying
            player.pause()
        },
    )

    // Playerのインスタンスを用意し、各種リスナーを登録、解除する
    DisposableEffect(key1 = player) {
        player.setMediaItem(MediaItem.fromUri(videoUri))
        val listener = VideoPlayerListener(
            player = player,
            onIsPlayingChanged = onIsPlayingChanged,
            isPlayingState = isPlayingState,
            positionState = positionMsBackupState
        )
        player.addListener(listener)
        // Plays when ready if isAutoPlay is set or it was playing before; e.g. isAutoPlay false
        // with the backup true still plays.
        player.playWhenReady = isPlayingBackupState.value || isAutoPlay
        // Runs after the listener is added, so its READY callback can apply a restored position.
        player.prepare()
        onDispose {
            // Read before release; VideoPlayerListener seeks to this value once the next player
            // reaches READY.
            positionMsBackupState.value = player.currentPosition
            player.release()
        }
    }

    Box(modifier = modifier) {
        // 実際にプレイヤーをComposeのViewに組み込む
        VideoPlayer(
            modifier = Modifier.matchParentSize(),
            player = player
        )

        // ロード中はくるくるを表示する
        AnimatedVisibility(
            visible = isPlayingState.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            LoadingIndicator(
                size = LoadingIndicatorSize.Custom(32.dp),
                color = Color.White
            )
        }
    }
}

@Composable
fun VideoPlayer(
    modifier: Modifier,
    player: Player,
) {
    val context = LocalContext.current
    // Records whether the controls were fully shown at pause, so resume hides them only if they
    // were not.
    val isControllerFullyVisibleState = remember { mutableStateOf(false) }
    // Created once and returned from the AndroidView factory, so the same view, bound to the first
    // player passed in, lives across recompositions.
    val playerView = remember {
        PlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.player = player
        }
    }

    LifecycleEffect(
        onResume = {
            if (!isControllerFullyVisibleState.value) {
                playerView.hideController()
            }
            playerView.onResume()
        },
        onPause = {
            isControllerFullyVisibleState.value = playerView.isControllerFullyVisible
            playerView.onPause()
        },
    )

    AndroidView(
        factory = { playerView },
        modifier = modifier,
    )
}

/**
 * Keyed only on the lifecycle owner, so the callbacks captured when the observer is registered are
 * the ones invoked, and a new owner re-registers it.
 */
@Composable
private fun LifecycleEffect(
    onResume: () -> Unit,
    onPause: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // ON_RESUME / ON_PAUSE を呼び出し元へ通知する
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> Unit
            }
        }
        // An observer added to a lifecycle that is already resumed receives the events up to its
        // current state, so onResume also fires on first composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
