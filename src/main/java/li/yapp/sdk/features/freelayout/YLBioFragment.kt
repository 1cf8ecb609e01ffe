/*
 * Shows a free-layout page from YLBioViewModel. The cells it publishes are rebuilt as views in a
 * vertical list, and its brightness is applied to the activity window. It calls back through
 * CallBack for loading state, errors, screen logging, navigation and the keyboard. The callback is
 * set when the view is created and cleared when the view is destroyed, so the view model reaches
 * the fragment only while it has a view.
 */
package li.yapp.sdk.features.freelayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.FreeLayoutPopupRedirectCoroutine
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder
import li.yapp.sdk.model.gson.YLLink
import timber.log.Timber

/**
 * The free-layout page of a link: its cells top to bottom. It loads again when it comes back to
 * the front and when a favourite is saved; a popup link of a cell opens the free-layout popup.
 */
class YLBioFragment : Hilt_YLBioFragment(), YLBioViewModel.CallBack {

    /**
     * Read when viewModel is first used, in onViewCreated. It must be set by then, or the lateinit
     * read throws.
     */
    lateinit var viewModelFactory: YLBioViewModel.Factory

    private val viewModel: YLBioViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bio, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<LinearLayout>(R.id.bio_cells)
        viewModel.callBack = this
        viewModel.tabbarLink = tabbarLink
        // Each emission removes every cell view and builds all of them again.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            list.removeAllViews()
            cells.forEach { list.addView(YLBioViewHolder.create(list, it).itemView) }
        }
        viewModel.brightness.observe(viewLifecycleOwner) { brightness ->
            val window = requireActivity().window
            window.attributes = window.attributes.apply {
                // A positive percentage becomes the window's fraction, so 50 gives 0.5. Zero or
                // below hands brightness back to the system setting.
                screenBrightness = if (brightness > 0) brightness / 100f else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
        }
    }

    /** Loads the page each time it comes to the front: an unchanged page stays as it is. */
    override fun onResume() {
        super.onResume()
        viewModel.reloadData()
        viewModel.onResume()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Cleared so the view model stops calling into a fragment that has no view.
        viewModel.callBack = null
        super.onDestroyView()
    }

    override fun onReloadRequested() {
        viewModel.reloadData()
    }

    override fun showLoadingDialog() {
        // Does nothing while there is no view.
        view?.findViewById<View>(R.id.bio_loading)?.visibility = View.VISIBLE
    }

    override fun hideLoadingDialog() {
        view?.findViewById<View>(R.id.bio_loading)?.visibility = View.GONE
    }

    override fun showErrorSnackbar(message: String) {
        val root = view ?: return
        // Returns when there is no view. The retry action runs the same reload as a reload
        // request.
        Snackbar.make(root, message, Snackbar.LENGTH_LONG)
            .setAction(R.string.reload_data_retry) { onReloadRequested() }
            .show()
    }

    override fun sendScreen(title: String, id: String) {
        // Only writes a debug log line under the view model's tag.
        Timber.tag(YLBioViewModel.TAG).d("screen: free layout, title=$title, id=$id")
    }

    override fun showNetworkWarning() {
        Toast.makeText(requireContext(), R.string.free_layout_offline, Toast.LENGTH_LONG).show()
    }

    override fun redirect(link: YLLink) {
        // A link that does not resolve to a popup goes to the router as a URL.
        val popupId = FreeLayoutPopupLauncher.popupIdOf(requireContext(), link.href)
        if (popupId == null) {
            YLRouter.redirectToUrl(this, link.href)
            return
        }
        val activity = requireActivity()
        val launcher = EntryPointAccessors.fromApplication(activity, ApplicationEntryPoint::class.java).freeLayoutPopupLauncher()
        // Launched in the view's lifecycle scope, so the popup redirect is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            FreeLayoutPopupRedirectCoroutine(launcher, activity, this@YLBioFragment, popupId)
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        searchView.clearFocus()
        // Focus is cleared first, and then the keyboard is hidden through the view's window token.
        // If the service is missing, this step is skipped.
        requireContext().getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    override fun historyItemClick() {
        // Hides the keyboard for whichever view has focus. Without a focused view, nothing
        // happens.
        view?.findFocus()?.let { hideSoftwareKeyboard(it) }
    }
}
