/*
 * newInstance puts the link, title and summary in the arguments, and onCreateDialog builds a list
 * with one share item. A tap first tells the listener set through setOnShareItemClickListener. It
 * then sends a plain-text ACTION_SEND through the system chooser.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R

/** The share menu of a content: shares its link with another app. */
class YLShareMenuDialog : DialogFragment() {

    /** Told which share item the user chose, as an analytics category and the content title. */
    interface OnShareItemClickListener {
        fun onItemClick(category: String, title: String)
    }

    /**
     * Kept in a field and not in the arguments, so it is absent after the fragment is recreated.
     */
    private var listener: OnShareItemClickListener? = null

    fun setOnShareItemClickListener(listener: OnShareItemClickListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Missing values become empty strings, which the share text below drops.
        val url = args.getString(ARG_URL).orEmpty()
        val title = args.getString(ARG_TITLE).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.share_menu_share))) { _, _ ->
                listener?.onItemClick(CATEGORY_SHARE, title)
                // The text joins the non-empty title, summary and link with newlines; e.g. title
                // "A", summary "" and link "u" give "A\nu".
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, listOf(title, args.getString(ARG_SUMMARY).orEmpty(), url).filter { it.isNotEmpty() }.joinToString("\n"))
                startActivity(Intent.createChooser(send, title))
            }
            .create()
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TYPE = "type"
        private const val ARG_TITLE = "title"
        private const val ARG_SUMMARY = "summary"
        private const val CATEGORY_SHARE = "share"

        fun newInstance(url: String, type: String?, title: String, summary: String): YLShareMenuDialog =
            YLShareMenuDialog().apply {
                arguments = bundleOf(ARG_URL to url, ARG_TYPE to type, ARG_TITLE to title, ARG_SUMMARY to summary)
            }
    }
}
