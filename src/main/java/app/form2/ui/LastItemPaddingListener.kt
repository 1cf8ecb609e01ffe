/*
 * Before each draw of the form list, sets the top padding of the visible last item so that its
 * bottom reaches the list's bottom, then notifies the fragment. Returning false after a change
 * cancels that frame so layout can run again.
 */
package app.form2.ui

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import kotlin.math.max

class LastItemPaddingListener(
    val binding: FragmentForm2ListBinding,
    val fragment: Form2ListFragment,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        var isDrawn = true
        val recyclerView = binding.recyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Pads the top of the last item so that it fills the remaining height of the list
        if (layoutManager.itemCount > 0 &&
            layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
        ) {
            val lastItemView = recyclerView.getChildAt(recyclerView.childCount - 1)
            val oldPaddingTop = lastItemView.paddingTop
            // Padding is measured from the item's bottom without its old padding, so repeated
            // passes settle on one value. Example: height 1000, bottom 800, old padding 100 gives
            // 1000 - 700 = 300. Content taller than the list yields 0.
            val remainingPaddingTop =
                max(recyclerView.height - (lastItemView.bottom - oldPaddingTop), 0)
            if (remainingPaddingTop != oldPaddingTop) {
                lastItemView.setPadding(
                    lastItemView.paddingLeft,
                    remainingPaddingTop,
                    lastItemView.paddingRight,
                    lastItemView.paddingBottom
                )
                // Skipping this frame avoids drawing with the padding from before the change.
                isDrawn = false
            }
        }
        fragment.onListPreDraw()
        return isDrawn
    }
}
