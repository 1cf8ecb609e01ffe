/*
 * Forwards bound listeners to the view, where null removes them. Relative margins are set only on
 * views whose layout params carry margins.
 */
@file:JvmName("ViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import android.view.ViewGroup

/** Binding adapters for views: listeners and relative margins. */
fun setKeyListener(view: View, listener: View.OnKeyListener?) {
    view.setOnKeyListener(listener)
}

fun setTouchListener(view: View, listener: View.OnTouchListener?) {
    view.setOnTouchListener(listener)
}

fun setFocusChanedListener(view: View, listener: View.OnFocusChangeListener?) {
    view.onFocusChangeListener = listener
}

/** Sets the given margins (start, top, end, bottom, in pixels); a null keeps that margin. */
fun setMarginRelative(view: View, start: Int?, top: Int?, end: Int?, bottom: Int?) {
    // Layout params of any other type leave the view unchanged.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    start?.let { params.marginStart = it }
    top?.let { params.topMargin = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    // Reassigning the params requests a layout; e.g. start 8 with the rest null changes only the
    // start margin.
    view.layoutParams = params
}
