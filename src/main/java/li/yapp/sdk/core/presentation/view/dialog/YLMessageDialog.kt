/*
 * newInstance stores the title, the message and two button labels in the fragment's arguments.
 * onCreateDialog builds an AlertDialog from them and leaves out every part whose string is null or
 * empty. The buttons are created without listeners and bound once the dialog shows, so a click
 * calls the public listener field and then dismisses the fragment. The listener fields are not in
 * the arguments, so a recreated dialog has none and its buttons only close it.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A message with a title and up to two buttons. A button whose label is empty is not shown; a
 * click runs the button's listener (if set) and then closes the dialog.
 */
class YLMessageDialog : DialogFragment() {

    /** Runs when the positive button is clicked, before the dialog closes. */
    @JvmField
    var positiveClickListener: View.OnClickListener? = null

    /** Runs when the negative button is clicked, before the dialog closes. */
    @JvmField
    var negativeClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
        // E.g. newInstance("T", "", "OK", "") gives a dialog with a title, no message and only the
        // OK button.
        args.getString(ARG_TITLE).takeUnless { it.isNullOrEmpty() }?.let { builder.setTitle(it) }
        args.getString(ARG_MESSAGE).takeUnless { it.isNullOrEmpty() }?.let { builder.setMessage(it) }
        // No listener is set here; the click is bound in the show listener.
        args.getString(ARG_POSITIVE).takeUnless { it.isNullOrEmpty() }?.let { builder.setPositiveButton(it, null) }
        args.getString(ARG_NEGATIVE).takeUnless { it.isNullOrEmpty() }?.let { builder.setNegativeButton(it, null) }
        val dialog = builder.create()
        // getButton returns the buttons only once the dialog is shown, which is why the binding
        // happens in this listener.
        dialog.setOnShowListener {
            // The buttons get View listeners so that the dialog's own listeners see the clicked view.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { view ->
                positiveClickListener?.onClick(view)
                // Dismisses through the fragment, so the fragment manager drops it too.
                dismiss()
            }
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener { view ->
                negativeClickListener?.onClick(view)
                dismiss()
            }
        }
        return dialog
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive"
        private const val ARG_NEGATIVE = "negative"

        /** A dialog showing [title] and [message], with [positive] and [negative] button labels ("" for none). */
        @JvmStatic
        fun newInstance(title: String, message: String, positive: String, negative: String): YLMessageDialog =
            YLMessageDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_POSITIVE, positive)
                    putString(ARG_NEGATIVE, negative)
                }
            }
    }
}
