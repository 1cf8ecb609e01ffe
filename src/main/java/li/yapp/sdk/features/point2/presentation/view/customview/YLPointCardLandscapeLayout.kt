/*
 * Shows its content turned sideways: it rotates 270 degrees about its top-left corner, measures
 * with the width and height specs swapped, then shifts down by its measured width so the rotated
 * content lands back inside its bounds.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class YLPointCardLandscapeLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    init {
        pivotX = 0f
        pivotY = 0f
        rotation = 270f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        translationY = measuredWidth.toFloat()
    }
}
