/*
 * Hosts a WebView inside Compose. The fragment's URL argument is loaded once into a remembered
 * WebView placed above WebViewTabBar, whose buttons call the web view's own history and reload
 * methods. Each finished page bumps a counter that makes the bar read canGoBack and canGoForward
 * again, and close sends a back press to the activity. The live web view is exposed through
 * webView while the fragment's view exists.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBar

/**
 * A tab that shows a web page, with the web view's tab bar (back, forward, reload, close).
 */
class TabWebViewFragment : Fragment() {

    var webView: WebView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument loads an empty URL rather than failing.
        val url = requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty()
        return ComposeView(requireContext()).apply {
            setContent {
                // Bumped on each page load so that the bar reads the web view's history again.
                var loads by remember { mutableIntStateOf(0) }
                // remember keeps one WebView, and so a single loadUrl, for the life of this
                // composition; recomposition reuses it.
                val web = remember {
                    WebView(context).apply {
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String?) {
                                // Writing the state schedules a recomposition of every place that
                                // reads loads.
                                loads++
                            }
                        }
                        loadUrl(url)
                    }.also { webView = it }
                }
                Column(modifier = Modifier.fillMaxSize()) {
                    // weight(1f) gives the web view all the height the bar leaves.
                    AndroidView(factory = { web }, modifier = Modifier.weight(1f))
                    // Reading loads here subscribes the bar to it; without this read, canGoBack
                    // and canGoForward would keep the values from the first composition.
                    loads.let {
                        WebViewTabBar(
                            onBack = { web.goBack() },
                            enableBack = web.canGoBack(),
                            onFront = { web.goForward() },
                            enableFront = web.canGoForward(),
                            onClose = { activity?.onBackPressedDispatcher?.onBackPressed() },
                            enableClose = true,
                            onReload = { web.reload() },
                            enableReload = true,
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared with the view, so the host gets null rather than the WebView of a destroyed
        // view.
        webView = null
        super.onDestroyView()
    }
}
