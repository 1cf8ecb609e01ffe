/*
 * Turns each list of visible pager items into a BookReaderPageState for onPageChanged. While
 * scrollingFlag is set, it waits and jumps to the target page once, guarded by pendingFlag, and
 * reports nothing until that page is the first visible item; it then clears scrollingFlag and
 * reports on every later layout.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

internal class PagerLayoutCollector<T>(
    private val pageDelay: Int,
    private val listState: LazyListState,
    private val currentPage: Int,
    private val pageSpacing: Float,
    private val onPageChanged: (BookReaderPageState) -> Unit,
    private val scrollingFlag: MutableState<Boolean>,
    private val pendingFlag: MutableState<Boolean>,
    private val viewportSize: MutableIntState,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val pageList = value as List<LazyListItemInfo>

        // An empty layout reports nothing.
        if (pageList.isEmpty()) return

        updatePageState(pageList)
    }

    private suspend fun updatePageState(list: List<LazyListItemInfo>) {
        val firstPage = list.first()

        // While the list still shows its first item, scroll to the target item once after a delay.
        val shouldDelay = scrollingFlag.value && firstPage.index == 0 && !pendingFlag.value

        if (shouldDelay) {
            // Set before the delay so later layouts never repeat this jump.
            pendingFlag.value = true
            delay(pageDelay.toLong())

            listState.scrollToItem(currentPage)
            return
        }

        val isCurrentPageMatched =
            pendingFlag.value && scrollingFlag.value && currentPage == list.first().index

        if (isCurrentPageMatched) {
            scrollingFlag.value = false
        }

        // Until the target page is first, no state is reported.
        if (!isCurrentPageMatched && scrollingFlag.value) {
            return
        }

        val currentPageEnd = list.first().offset + list.first().size
        val currentPageHasMore = currentPageEnd < pageSpacing
        // Example: viewport 1000 and last item offset 950 leave 50, below a pageSpacing of 100, so
        // lastPage becomes the item before the last.
        val isLastPageStart = viewportSize.intValue.toFloat() - list.last().offset < pageSpacing
        val isSecondPageVisible = if (list.size >= 2) {
            val secondPageEnd = list.first().offset + list.first().size + pageSpacing
            val secondPageVisibleSize = minOf(viewportSize.intValue.toFloat() - list[1].offset, list[1].size.toFloat())

            secondPageEnd < secondPageVisibleSize
        } else {
            false
        }

        // This local shadows the constructor's scroll target. Example: pageSpacing 100, first item
        // offset -500 and size 560 give end 60, so currentPageHasMore; second item offset 160,
        // size 800, viewport 1000 give 160 < 800, so the index is first + 1.
        val currentPage = if (currentPageHasMore && isSecondPageVisible) {
            list.first().index + 1
        } else {
            list.first().index
        }

        val lastPage = if (isLastPageStart) {
            list.last().index - 1
        } else {
            list.last().index
        }

        // Uses the same test as currentPage, so both hold the same index.
        val locallyNextPage = if (currentPageHasMore && isSecondPageVisible) {
            list.first().index + 1
        } else {
            list.first().index
        }

        val state = BookReaderPageState(
            currentPage,
            lastPage,
            locallyNextPage,
        )

        onPageChanged(state)
    }
}
