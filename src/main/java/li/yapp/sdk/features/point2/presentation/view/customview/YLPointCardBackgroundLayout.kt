/*
 * Turns a short touch on a MotionLayout into a click: the down position is stored and compared on
 * up or cancel, and the click fires only when the finger moved less than 50 dp on each axis.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent

import androidx.constraintlayout.motion.widget.MotionLayout

class YLPointCardBackgroundLayout : MotionLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val touchDownPoint = Point()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownPoint.set(event.x.toInt(), event.y.toInt())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val touchUpPoint = Point(event.x.toInt(), event.y.toInt())
                // At a density of 2 this is 100 px, so a drift of 99 px still counts as a click
                // and 100 px does not.
                val maxActionUpWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    50f,
                    resources.displayMetrics
                ).toInt()

                val isX = Math.abs(touchUpPoint.x - touchDownPoint.x) < maxActionUpWidth
                val isY = Math.abs(touchUpPoint.y - touchDownPoint.y) < maxActionUpWidth

                if (isX && isY) performClick()
            }
        }
        // Claiming the event whenever a click listener is set keeps the later events of the
        // gesture coming here even if MotionLayout declines the down.
        return super.onTouchEvent(event) || hasOnClickListeners()
    }

    companion object
}
