/*
 * Builds the my page from three views stacked in a FrameLayout: a page view, a blur view and a
 * loading ComposeView on top. The view model is created by the injected factory for the uid query
 * parameter of the URL argument. A coroutine tied to the view collects the view model's settings,
 * where null means still loading, a success sets the blur from its style index, and a failure
 * shows the error view until a later result that is not a failure hides it.
 */
package li.yapp.sdk.features.point1.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelStoreOwner
import android.net.Uri
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewAction
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel

/** The my page of point card 1. */
class YLMypageFragment {

    /**
     * The my page in two views: the page, and above it the blur view in the blur effect style of
     * the settings JSON that is fetched for the link's user id (`uid`). While it loads the loading
     * screen shows; when it can't be loaded, the error view with Reload.
     */
    class YLMypageTwoViewFragment : Hilt_YLMypageFragment_YLMypageTwoViewFragment() {

        lateinit var viewModelFactory: MyPageTwoViewModel.Factory

        /**
         * Lazy with LazyThreadSafetyMode.NONE, so it has no locking and must first be read from
         * one thread.
         */
        private val owner: Lazy<ViewModelStoreOwner> =
            lazy(LazyThreadSafetyMode.NONE, OwnerProducerLambda(OwnerFragmentLambda(this)))

        private val viewModel: MyPageTwoViewModel by createViewModelLazy(
            MyPageTwoViewModel::class, ViewModelStoreLambda(owner), CreationExtrasLambda(null, owner),
        ) {
            // Read only when the view model is first created; a missing argument or uid gives an
            // empty uid, and a URL ending in ?uid=42 gives 42.
            val uid = Uri.parse(requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty()).getQueryParameter("uid").orEmpty()
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(uid) as T
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val root = FrameLayout(requireContext())
            val page = View(requireContext())
            val blur = View(requireContext()).apply { tag = TAG_BLUR }
            val loading = ComposeView(requireContext()).apply { setContent { YappliThemeLambda() } }
            // Later views draw over earlier ones, so the loading screen covers the blur and the
            // blur covers the page.
            root.addView(page)
            root.addView(blur)
            root.addView(loading)
            viewLifecycleOwner.lifecycleScope.launch {
                // Local to this collection, so each new view starts with the error view counted as
                // hidden.
                var errorShown = false
                viewModel.settings.collect { result ->
                    loading.visibility = if (result == null) View.VISIBLE else View.GONE
                    // The indicator loops while composed, so it is composed only while it shows.
                    if (result != null) loading.disposeComposition()
                    val json = result?.getOrNull()
                    // -1 when loading, failed or without a style; it falls outside BLUR_COLORS, so
                    // the blur hides and no colour is set.
                    val style = json?.feed?.getParsedCategory(requireContext())?.myPageBlurEffectStyle ?: -1
                    // Example: style 2 shows the blur tinted dark, while style 3 hides it.
                    blur.visibility = if (style in BLUR_COLORS.indices) View.VISIBLE else View.GONE
                    BLUR_COLORS.getOrNull(style)?.let { blur.setBackgroundColor(it) }
                    // A null result counts as not failed, so it hides a shown error view just as a
                    // success does.
                    if (result?.isFailure == true && !errorShown) {
                        errorShown = true
                        showErrorView(FragmentErrorViewErrorType.Network, FragmentErrorViewAction.Reload { viewModel.load() }, animated = false)
                    } else if (result?.isFailure != true && errorShown) {
                        errorShown = false
                        hideErrorView(animated = false)
                    }
                }
            }
            return root
        }

        companion object {
            /**
             * Set as the blur view's tag, so it can be found with findViewWithTag.
             */
            const val TAG_BLUR = "mypage_blur"

            /** The blur effect styles: extra light, light, dark. */
            val BLUR_COLORS = listOf(Color.argb(0xCC, 0xFF, 0xFF, 0xFF), Color.argb(0x99, 0xFF, 0xFF, 0xFF), Color.argb(0x99, 0, 0, 0))
        }
    }
}
