/*
 * Fixes the scale type to centre crop at construction and lets callers set the view's size in
 * pixels.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows a picture trimmed to the size it is given (the picture is cropped to fill it).
 */
class YLTrimmingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    /** Sets the size that the picture is trimmed to. */
    fun setSize(width: Int, height: Int) {
        // Needs layout params to be set already; reassigning them requests a new layout with the
        // new size.
        layoutParams = layoutParams.apply {
            this.width = width
            this.height = height
        }
    }
}
