/*
 * Snaps a horizontal scroll view to whole pages after a drag. Touch events record whether a move
 * happened. On release, the scroll offset is divided by the page width set through enablePaging
 * and passed to scrollToPage. That method rounds to a page boundary, jumps there without
 * animation, stores the page and tells the delegate the new page index.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

// 横スクロールを実現するためのスクロールビュー
class YLHorizontalScrollView(
    context: Context,
    attrs: AttributeSet?
) : HorizontalScrollView(context, attrs) {
    private var pagePosition: Float = 0f
    private var pageWidth: Float = 0f
    // タッチ中に移動したかどうか
    private var touchMoved: Boolean = false
    var delegate: YLHorizontalScrollViewDelegate? = null

    fun enablePaging(itemWidth: Float) {
        this.pageWidth = itemWidth
    }

    /**
     * Leaving this empty stops scroller-driven flings and smooth scrolls from moving the view, so
     * the position changes only through direct scrollTo calls.
     */
    override fun computeScroll() {
        // スクロールアニメーションを行わない
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                this.touchMoved = true
            }
            MotionEvent.ACTION_UP -> {
                // ドラッグしてスクロールビューを移動させたときだけ、ページの移動を実施する
                if (this.touchMoved) {
                    // Fractional page index, for example scrollX 750 with pageWidth 300 gives 2.5.
                    this.pagePosition = (this.scrollX / pageWidth)
                    this.scrollToPage(this.pagePosition)
                }
                this.touchMoved = false
            }
            else ->{}
        }
        // superで呼ばないとスクロールビューがスクロールされない
        return super.onTouchEvent(e)
    }

    fun scrollToPage(page: Float) {
        // 半ページ分を超えて進んでいる場合は次ページまでスクロール
        // そうでない場合は現在ページの先頭までスクロール
        val pageScrollX =
                if ((page - page.toInt()) > 0.5) {
                    pageWidth * (page.toInt() + 1)
                } else {
                    pageWidth * page.toInt()
                }
        this.scrollTo(pageScrollX.toInt(), 0)
        this.pagePosition = pageScrollX / this.pageWidth
        // Reports the whole page index, for example 900 / 300 gives 3.
        delegate?.onHorizontalScrollPageChanged((pageScrollX / this.pageWidth).toInt())
    }

    /**
     * Holds the page that scrollToPage last snapped to, matching the page reported to the delegate.
     */
    val currentPage: Int
        get() = pagePosition.toInt()
}
