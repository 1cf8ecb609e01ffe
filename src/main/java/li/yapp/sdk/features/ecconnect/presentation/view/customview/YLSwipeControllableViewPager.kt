/*
 * A view pager whose swiping by the user can be switched off with a flag, while code can still
 * change its pages.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping can be turned off ([isScrollable]); its pages still change by code. */
class YLSwipeControllableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {
    var isScrollable = true

    /**
     * With isScrollable false, the pager takes no touches from its pages. The short-circuit also
     * keeps ViewPager from tracking a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isScrollable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isScrollable && super.onTouchEvent(ev)
}
