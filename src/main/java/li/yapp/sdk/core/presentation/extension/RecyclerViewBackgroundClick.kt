/*
 * Registers the listener as an item touch listener on the list; the listener decides what counts
 * as a background tap.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.recyclerview.widget.RecyclerView

/** Calls [listener] when a tap lands on the list's background, outside its items. */
fun RecyclerView.addOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    addOnItemTouchListener(listener)
}
