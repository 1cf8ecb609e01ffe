/*
 * Mirrors the pager's current page into currentPageState and drives auto-scroll. Each page
 * position is mapped to an item index with pagePositionToItemPosition. While autoScrollEnabled is
 * true, a timer job is launched in the given scope that calls animateScrollToNext after the
 * configured delay. The collector keeps one pending job at a time. CarouselPageCollectJob suspends
 * for as long as the flow is collected.
 */
package app.atom.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.pagePositionToItemPosition
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

internal suspend fun CarouselPageCollectJob(
    scope: CoroutineScope,
    pagerState: PagerState,
    startPage: Int,
    content: CarouselBlockViewBlueprint.Content,
    currentPageState: MutableState<Int>,
    autoScrollEnabled: MutableState<Boolean>,
    blueprint: CarouselBlockViewBlueprint,
    scrollerState: MutableState<PagerScroller?>
) {
    // snapshotFlow emits the current page at once and then on each change, so the item index is
    // set before any scroll happens.
    snapshotFlow { pagerState.currentPage }.collect(object : PageChangeCollector(
        startPage,
        content,
        scope,
        currentPageState,
        autoScrollEnabled,
        blueprint,
        scrollerState,
    ) {})
}

private open class PageChangeCollector(
    private val startPage: Int,
    private val content: CarouselBlockViewBlueprint.Content,
    private val scope: CoroutineScope,
    private val currentPageState: MutableState<Int>,
    private val autoScrollEnabled: MutableState<Boolean>,
    private val blueprint: CarouselBlockViewBlueprint,
    private val scrollerState: MutableState<PagerScroller?>
) : FlowCollector<Int> {
    /**
     * The last launched timer, which stays null until a page arrives while auto-scroll is on.
     */
    private var autoScrollJob: Job? = null

    override suspend fun emit(value: Int) {
        // currentPageの更新
        val newPage = pagePositionToItemPosition(value, startPage, content.items.size)
        currentPageState.value = newPage

        // 自動スクロール
        if (autoScrollEnabled.value) {
            // Each page change replaces the pending delayed job in the caller's scope, so the next page
            // triggers the next scroll and the loop continues.
            autoScrollJob?.cancel()
            autoScrollJob = scope.launch {
                // インターバルを置く
                delay((blueprint.animationSettings.autoScrollDelay * 1000).toLong())
                // Checks the flag again because auto-scroll may be switched off during the wait.
                if (isActive && autoScrollEnabled.value) {
                    scrollerState.value?.animateScrollToNext()
                }
            }
        }
    }
}
