/*
 * Scrolls a PagerState one item forward or back by item width plus spacing with a tween, then,
 * after that same duration, snaps to the current page at zero offset if any fraction remains. Each
 * call first cancels the reset job stored by an earlier call.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs

data class PagerScroller(
    //Animation設定要素
    val pagerState: PagerState,
    val itemWidthPx: Float,
    val itemSpacingPx: Float,
    val durationMillis: Int
) {
    //Coroutine
    private var job: Job? = null
    suspend fun animateScrollToNext() {
        job?.cancel()
        // With offset fraction 0.25, width 100 and spacing 10, this scrolls (1 − 0.25) × 100 + 10
        // = 85 px.
        val pixels = (1f - pagerState.currentPageOffsetFraction) * itemWidthPx + itemSpacingPx
        pagerState.animateScrollBy(pixels, tween(durationMillis))
        // coroutineScope returns only after the launched job ends, so the caller stays suspended
        // through the delay and reset.
        coroutineScope {
            job = launch {
                delay(durationMillis.toLong())
                // 移動後のオフセットの reset 処理
                if (abs(pagerState.currentPageOffsetFraction) > 0 ) {
                    pagerState.scrollToPage(
                        pagerState.currentPage,
                        0f
                    )
                }
            }
        }
    }
    suspend fun animateScrollToPrev() {
        job?.cancel()
        // With fraction 0.25, width 100 and spacing 10, this scrolls −(1.25 × 100 + 10) = −135 px.
        val pixels = -((1f + pagerState.currentPageOffsetFraction) * itemWidthPx + itemSpacingPx)
        pagerState.animateScrollBy(pixels, tween(durationMillis))
        coroutineScope {
            job = launch {
                delay(durationMillis.toLong())
                // 移動後のオフセットの reset 処理
                if (abs(pagerState.currentPageOffsetFraction) > 0 ) {
                    pagerState.scrollToPage(
                        pagerState.currentPage,
                        0f
                    )
                }
            }
        }
    }
}
