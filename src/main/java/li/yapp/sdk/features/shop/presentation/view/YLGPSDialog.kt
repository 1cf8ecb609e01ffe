/*
 * A waiting dialog that reports only closes made by the user. The listener travels in the
 * arguments as a Serializable, so it is still there after recreation; onDismiss calls it unless
 * close set closedByApp first.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import li.yapp.sdk.R
import java.io.Serializable

/**
 * Shown while the GPS check-in waits for the user's location; closing it (its button or back) tells
 * its [OnDialogCloseListener], which stops waiting.
 */
class YLGPSDialog : AppCompatDialogFragment() {

    /** Told when the user closes the dialog. */
    fun interface OnDialogCloseListener {
        fun onDialogClosed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.gps_dialog_getting_location)
            .setNegativeButton(R.string.gps_dialog_close, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal ends here, from the button, back or close(); only close() sets the flag
        // beforehand, so the listener hears of user closes only.
        if (!closedByApp) {
            @Suppress("DEPRECATION")
            (requireArguments().getSerializable(ARGUMENT_LISTENER) as? OnDialogCloseListener)?.onDialogClosed()
        }
    }

    private var closedByApp = false

    /** Closes the dialog once the location is there (or not), without telling the listener. */
    fun close() {
        closedByApp = true
        // Allows state loss so the dialog can still close after its host has saved its state.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "YLGPSDialog"
        private const val ARGUMENT_LISTENER = "listener"

        /**
         * The bound on T lets the listener be stored in the argument bundle.
         */
        fun <T> newInstance(listener: T): YLGPSDialog where T : OnDialogCloseListener, T : Serializable =
            YLGPSDialog().apply { arguments = bundleOf(ARGUMENT_LISTENER to listener) }
    }
}
