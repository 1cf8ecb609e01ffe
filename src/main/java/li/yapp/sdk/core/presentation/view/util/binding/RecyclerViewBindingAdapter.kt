/*
 * Posts a ScrollToPositionTask to the view's queue, so the scroll runs after the current layout
 * pass rather than during binding.
 */
@file:JvmName("RecyclerViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import androidx.recyclerview.widget.RecyclerView
import app.view.listeners.ScrollToPositionTask

/** Scrolls to [position] at [offset] once laid out; position 0 at no offset starts a looping carousel in its middle. */
fun RecyclerView.setScrollPosition(position: Int, offset: Int) {
    post(ScrollToPositionTask(this, position, offset))
}
