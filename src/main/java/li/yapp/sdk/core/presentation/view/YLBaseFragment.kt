/*
 * Gives every screen fragment three things: its link, rebuilt from the url and type arguments on
 * each read; a common entry made from that link; and a retry snackbar that calls the overridable
 * onReloadRequested.
 */
package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

/**
 * The base of the app's screens.
 */
open class YLBaseFragment : Fragment() {

    /** The link this screen shows (argument [li.yapp.sdk.config.YLRouter.ARGUMENT_URL]). */
    val tabbarLink: li.yapp.sdk.model.gson.YLLink
        get() = li.yapp.sdk.model.gson.YLLink().apply {
            // A missing argument bundle or url gives an empty href, while a missing type stays
            // null.
            href = arguments?.getString(li.yapp.sdk.config.YLRouter.ARGUMENT_URL).orEmpty()
            type = arguments?.getString("type")
        }

    /** The tab entry of this screen: the entry made for its link. */
    val tabbarEntry: li.yapp.sdk.model.gson.YLCommonEntry?
        get() = li.yapp.sdk.model.gson.YLCommonEntry.makeFakeEntry(tabbarLink)

    /** The retry of the reload error snackbar: loads the screen's content again; screens with content override it. */
    open fun onReloadRequested() = Unit

    /** Tells the user the content could not be loaded, with a retry that reloads it. */
    fun showReloadDataErrorSnackbar() {
        // Before the view is created or after it is destroyed there is nothing to anchor the
        // snackbar to, so nothing is shown.
        val root = view ?: return
        com.google.android.material.snackbar.Snackbar
            .make(root, li.yapp.sdk.R.string.reload_data_error, com.google.android.material.snackbar.Snackbar.LENGTH_LONG)
            .setAction(li.yapp.sdk.R.string.reload_data_retry) { onReloadRequested() }
            .show()
    }
}
