/*
 * Animates the carousel one page forward and does nothing while no scroller is set.
 */
package app.atom.carousel

import androidx.compose.runtime.MutableState
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

internal suspend fun CarouselScrollToNextJob(
    scrollerState: MutableState<PagerScroller?>
) {
    scrollerState.value?.animateScrollToNext()
}
