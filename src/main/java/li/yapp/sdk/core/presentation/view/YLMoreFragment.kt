/*
 * Builds the More screen's view as a FrameLayout that holds the MoreScreen composable, with a
 * full-screen loading overlay added on top of it. While the view is at least STARTED, two
 * coroutines collect from the view model. One mirrors State into the overlay's visibility and into
 * showing or hiding the error view, whose Reload button calls load() again. The other passes each
 * chosen entry to YLRouter and shows a toast when routing fails. Both stop when the view stops and
 * start again when it restarts.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewAction
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.MoreScreen
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import android.widget.Toast

/**
 * The More screen: the menu items of the app's settings; a tap opens the item's link. While the
 * items load it shows the loading screen; when they can't be loaded, the error view with Reload.
 */
class YLMoreFragment : Hilt_YLMoreFragment() {

    /**
     * Created on first access and scoped to this fragment, so it outlives a recreated view and its
     * load at construction is not repeated.
     */
    private val viewModel: YLMoreViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        root.addView(ComposeView(requireContext()).apply {
            setContent { MoreScreen(viewModel) }
        })
        val loading = ComposeView(requireContext()).apply {
            setContent { YappliTheme { LoadingScreen(LoadingScreenType.FullScreen) } }
        }
        // Added after the menu, so the FrameLayout draws the overlay above it.
        root.addView(loading)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Declared inside the repeat block, so it starts false each time collection
                    // restarts. It keeps showErrorView and hideErrorView paired across a run of
                    // states.
                    var errorShown = false
                    viewModel.state.collect { state ->
                        loading.visibility = if (state == YLMoreViewModel.State.Loading) View.VISIBLE else View.GONE
                        // The indicator loops while composed, so it is composed only while it shows.
                        if (state != YLMoreViewModel.State.Loading) loading.disposeComposition()
                        // E.g. Loading then Failed shows the error view. Reload then emits
                        // Loading, which hides the error view and shows the overlay, and Loaded
                        // hides the overlay.
                        if (state == YLMoreViewModel.State.Failed && !errorShown) {
                            errorShown = true
                            showErrorView(
                                FragmentErrorViewErrorType.Network,
                                FragmentErrorViewAction.Reload { viewModel.load() },
                                animated = false,
                            )
                        } else if (state != YLMoreViewModel.State.Failed && errorShown) {
                            errorShown = false
                            hideErrorView(animated = false)
                        }
                    }
                }
                launch {
                    viewModel.openEntry.collect { entry ->
                        val result = YLRouter.redirectToActivity(requireActivity(), entry)
                        // Only an error result is handled here; its message is shown in a long
                        // toast.
                        if (result is YLRouterRedirectResult.Error) {
                            Toast.makeText(requireContext(), result.errorMessage.text, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
        return root
    }
}
