/*
 * Hands the bound listener to the edit text; null removes any listener set before.
 */
@file:JvmName("EditTextBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.EditText
import android.widget.TextView

/** Binding adapter: the keyboard action listener of an edit text. */
fun setEditorActionListener(view: EditText, listener: TextView.OnEditorActionListener?) {
    view.setOnEditorActionListener(listener)
}
