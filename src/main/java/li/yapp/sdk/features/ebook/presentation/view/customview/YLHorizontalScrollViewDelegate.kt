/*
 * Its only callback gets the page as an Int; implementers override that one method.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

/** Told by YLHorizontalScrollView which page it has snapped to. */
interface YLHorizontalScrollViewDelegate {
    fun onHorizontalScrollPageChanged(page: Int)
}
