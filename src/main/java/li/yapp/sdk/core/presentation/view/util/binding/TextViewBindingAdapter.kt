/*
 * Converts a wanted line height into the extra spacing added to the font's own height.
 */
@file:JvmName("TextViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.TextView
import kotlin.math.roundToInt

/** Sets the line height in pixels through the line spacing extra, as older platforms allow. */
fun setCompatLineHeight(view: TextView, lineHeight: Float) {
    val fontHeight = view.paint.getFontMetricsInt(null)
    // E.g. 60 px wanted over a 48 px font gives 12 extra; 40 px gives 0, never a negative value.
    val extra = (lineHeight - fontHeight).coerceAtLeast(0f)
    view.setLineSpacing(extra.roundToInt().toFloat(), 1f)
}
