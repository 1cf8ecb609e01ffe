/*
 * Shows a free-layout page as a dialog by hosting a YLBioFragment in its own layout. The whole
 * argument bundle, which holds the URL, is passed down to that fragment.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.freelayout.YLBioFragment

/** A free-layout page in a popup: the page of the URL given, above the screen that opened it. */
class YLFreeLayoutDialog : Hilt_YLFreeLayoutDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_free_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only on first creation. After recreation the child manager restores the existing
        // YLBioFragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.free_layout_popup_container, YLBioFragment().also { it.arguments = Bundle(requireArguments()) })
                .commit()
        }
    }

    companion object {
        const val TAG = "YLFreeLayoutDialog"

        /**
         * The URL goes under YLRouter.ARGUMENT_URL, and onViewCreated copies this bundle whole
         * into the child fragment's arguments.
         */
        fun newInstance(url: String) = YLFreeLayoutDialog().apply { arguments = bundleOf(YLRouter.ARGUMENT_URL to url) }
    }
}
