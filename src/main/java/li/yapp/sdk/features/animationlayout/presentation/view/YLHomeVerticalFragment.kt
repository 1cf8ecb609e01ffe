/*
 * Cycles through the shared layout's pages in place. A Timer ticks on its own thread every
 * intervalMillis, and each tick moves to the UI thread, advances the index and slides the whole
 * view up from below. A new layout or the destruction of the view cancels the timer.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase.HomeLayout
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel
import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * The pages of a vertical home: one page at a time, the next sliding up from below after the
 * layout's interval, round and round; the layout comes from the home around it.
 */
class YLHomeVerticalFragment : Hilt_YLHomeVerticalFragment() {

    private val viewModel: HomeViewModel by viewModels({ requireParentFragment() })

    /**
     * Null until a layout with two or more pages arrives, and again after onDestroyView.
     */
    private var timer: Timer? = null
    /**
     * Index of the page shown, which restarts at 0 with each layout.
     */
    private var index = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.item_home_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.layout.observe(viewLifecycleOwner) { reloadData(it) }
    }

    private fun reloadData(layout: HomeLayout) {
        timer?.cancel()
        index = 0
        show(layout, animate = false)
        // With zero or one page there is nothing to cycle, so no timer starts.
        if (layout.pages.size < 2) return
        timer = Timer().apply {
            schedule(timerTask {
                // A tick that runs after the fragment detaches finds activity null and does
                // nothing.
                activity?.runOnUiThread { showNext(layout) }
            }, layout.intervalMillis, layout.intervalMillis)
        }
    }

    private fun showNext(layout: HomeLayout) {
        // A tick posted earlier can run after onDestroyView, and without this check requireView
        // would throw.
        if (view == null) return
        // Wraps around: with 3 pages, index 2 becomes (2 + 1) % 3 = 0.
        index = (index + 1) % layout.pages.size
        show(layout, animate = true)
    }

    private fun show(layout: HomeLayout, animate: Boolean) {
        val page = layout.pages.getOrNull(index) ?: return
        val root = requireView()
        root.requireViewById<TextView>(R.id.home_page_title).text = page.title
        root.requireViewById<TextView>(R.id.home_page_summary).text = page.summary
        if (animate) {
            // The view starts one view-height below its place and rises to 0 over SLIDE_MILLIS.
            root.translationY = root.height.toFloat()
            root.animate().translationY(0f).setDuration(SLIDE_MILLIS).start()
        }
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    companion object {
        private const val SLIDE_MILLIS = 300L
    }
}
