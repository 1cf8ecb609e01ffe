/*
 * Adapts a ScrollView to SwipeAnimator.Target by exposing the view and whether it sits at its top.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.view.View
import android.widget.ScrollView
import yr.SwipeAnimator

/** A scroll view as the target of a swipe: at its start while scrolled to the top. */
class ScrollDecorator(private val scrollView: ScrollView) : SwipeAnimator.Target {
    override fun getView(): View = scrollView

    /**
     * canScrollVertically(-1) is false when no content lies above, that is, when the view is
     * scrolled to the top.
     */
    override fun isInAbsoluteStart(): Boolean = !scrollView.canScrollVertically(-1)
}
