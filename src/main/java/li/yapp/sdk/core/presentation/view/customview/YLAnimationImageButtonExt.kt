/*
 * JvmName gives Java and binding code the class name YLAnimationImageButtonKt for this adapter.
 */
@file:JvmName("YLAnimationImageButtonKt")

package li.yapp.sdk.core.presentation.view.customview

import android.view.View

/** Binding adapter: a click that runs with the button's press animation. */
fun setOnAnimationClick(view: YLAnimationImageButton, listener: View.OnClickListener?) {
    // Null clears the listener instead of wrapping it.
    if (listener == null) {
        view.setOnClickListener(null)
    } else {
        view.setOnClickListener { v -> view.animateClick { listener.onClick(v) } }
    }
}
