/*
 * Reports taps on empty RecyclerView space. When a finger lifts and no child view lies under the
 * point, onClick receives the RecyclerView. Touches are never intercepted, so scrolling and item
 * clicks work as before; implementers supply only onClick.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface OnBackgroundClickListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val action = e.action
        // Only the finger-up event is checked, so a drag that ends over empty space also calls
        // onClick.
        if (action != MotionEvent.ACTION_UP) {
            return false
        }
        // pointの指定座標を含んでいる一番上の子ビューを探す
        val child: View? = rv.findChildViewUnder(e.x, e.y)
        if (child == null) {
            onClick(rv)
        }
        // 親viewにイベントが渡る
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * タップに成功しときの処理
     * @param rv クリックされたRecyclerView
     */
    fun onClick(rv: RecyclerView)
}
