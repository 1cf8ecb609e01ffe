/*
 * Each call reads the list state's currently visible items, the list type
 * PagerLayoutCollector.emit casts to.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollStateLambda(private val listState: LazyListState) : Function0<Any> {
    override fun invoke(): Any {
        return listState.layoutInfo.visibleItemsInfo
    }
}
