/*
 * Shows a check-in message as an alert dialog whose texts and destination travel in its arguments.
 * show makes the fragment, packs title, message and transition URL into a bundle and shows it
 * under TAG; onCreateDialog reads them back, which also works when the FragmentManager recreates
 * the dialog.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter

/** Tells the user they have checked in at a shop; OK opens the shop's page after check-in, if any. */
class YLCheckinDialog : Hilt_YLCheckinDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        // A missing URL becomes empty, so OK then only closes the dialog.
        val transitionUrl = arguments.getString(ARGUMENT_TRANSITION_URL).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARGUMENT_TITLE))
            .setMessage(arguments.getString(ARGUMENT_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (transitionUrl.isNotEmpty()) YLRouter.redirectToUrl(this, transitionUrl)
            }
            .create()
    }

    companion object {
        const val TAG = "YLCheckinDialog"
        private const val ARGUMENT_TITLE = "title"
        private const val ARGUMENT_MESSAGE = "message"
        private const val ARGUMENT_TRANSITION_URL = "transition_url"

        /**
         * Values go in arguments rather than fields so they survive the dialog being recreated.
         */
        fun show(fragmentManager: FragmentManager, title: String, message: String, transitionUrl: String) {
            YLCheckinDialog().apply {
                arguments = bundleOf(ARGUMENT_TITLE to title, ARGUMENT_MESSAGE to message, ARGUMENT_TRANSITION_URL to transitionUrl)
            }.show(fragmentManager, TAG)
        }
    }
}
