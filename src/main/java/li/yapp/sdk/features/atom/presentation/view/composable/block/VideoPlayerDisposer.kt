/*
 * Returns a borrowed ExoPlayer to its pool when a DisposableEffect ends. Because it implements
 * DisposableEffectResult, the object itself can serve as the effect's result.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerDisposer(private val playerState: MutableState<ExoPlayer?>, private val exoPlayerInstancePool: ExoPlayerInstancePool): DisposableEffectResult {
    override fun dispose() {
        // A null state means no player was acquired, so nothing goes back to the pool.
        playerState.value?.let {
            exoPlayerInstancePool.release(it)
        }
    }
}
