/*
 * setCount rebuilds the row from scratch and then reapplies the stored selection, so the selection
 * survives a change of count. setSelectIndex only recolours the dots that already exist.
 */
package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A row of dots, one per input page; the dot of the page shown is dark. */
class Form2PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var selectIndex: Int = 0
        private set

    fun setCount(count: Int) {
        removeAllViews()
        // This is 8dp in pixels, truncated. At density 2.0 each dot is 16px with 8px margins on
        // either side.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        setSelectIndex(selectIndex)
    }

    fun setSelectIndex(index: Int) {
        selectIndex = index
        // An index outside 0 until count is still stored, but it darkens no dot.
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundColor(if (i == index) Color.DKGRAY else Color.LTGRAY)
        }
    }
}
