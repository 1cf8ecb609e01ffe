/*
 * Shows a menu as a row of tabs, with the chosen tab's screen below it, in a vertical layout built
 * in code. The view model loads the menu from the URL argument and holds the chosen index. The
 * Compose bar reads both state flows and reports taps back through selectItem. While the view is
 * at least started, the fragment shows or hides the error text from the error flow. On every
 * change of menu or index it swaps the child fragment in the container for the chosen tab's
 * screen.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBar
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel

/**
 * A scroll menu: the row of tabs of the menu's settings, and below it the screen of the chosen
 * tab's link, which the router resolves.
 */
class YLScrollMenuFragment : Hilt_YLScrollMenuFragment() {

    /**
     * Must be set before the first tab screen is shown, because showSelectedItem reads it and an
     * unset lateinit throws on access.
     */
    lateinit var router: Router

    /**
     * Scoped to this fragment, not to its view, so a recreated view finds the menu and index
     * already loaded.
     */
    private val viewModel: ScrollMenuFragmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val bar = ComposeView(context).apply {
            id = R.id.scroll_menu_bar
            setContent {
                val data by viewModel.scrollMenuData.collectAsState()
                val selectedIndex by viewModel.selectedIndex.collectAsState()
                // Nothing is drawn until the menu has loaded; the content recomposes once the flow
                // holds a menu.
                val menu = data ?: return@setContent
                // The bar is told to loop only when both the loop and the animation settings are
                // on. A tap goes straight to the view model, which publishes the new index back to
                // this content.
                ScrollMenuBar(
                    items = menu.items,
                    settings = menu.settings,
                    enableLoop = menu.settings.enableLoop && menu.settings.enableAnimation,
                    selectedIndex = selectedIndex,
                    onSelectItem = viewModel::selectItem,
                )
            }
        }
        // Sits between the bar and the content and starts hidden; onViewCreated shows it whenever
        // the view model holds an error text.
        val error = TextView(context).apply {
            id = R.id.scroll_menu_error
            visibility = View.GONE
        }
        val content = FrameLayout(context).apply { id = R.id.scroll_menu_container }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(error, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 gives the container all the height that the bar and the
            // error text leave.
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing URL argument is passed as an empty string. Because load ignores a repeat call
        // for a URL that has not failed, a recreated view keeps the menu it had.
        viewModel.load(requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty())
        val error = view.requireViewById<TextView>(R.id.scroll_menu_error)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop when the view drops below STARTED and start again on return;
            // each StateFlow then re-emits its current value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.errorMessage.collect {
                        error.text = it
                        error.visibility = if (it == null) View.GONE else View.VISIBLE
                    }
                }
                // Any change of menu or index triggers a swap. The combined value itself is
                // unused, since showSelectedItem asks the view model again.
                viewModel.scrollMenuData.combine(viewModel.selectedIndex) { _, _ -> viewModel.selectedItem() }
                    .collect { showSelectedItem() }
            }
        }
    }

    /** Shows the chosen tab's screen, unless it shows already. */
    private fun showSelectedItem() {
        val item = viewModel.selectedItem() ?: return
        val tag = TAG_ITEM + item.id
        // The tag check keeps the current screen when a re-emission points at the tab already
        // shown. That happens after a restart, or when a looping index lands on the same item:
        // with four items, 1073741820 and 1073741824 are both item 0.
        if (childFragmentManager.findFragmentById(R.id.scroll_menu_container)?.tag == tag) return
        // Only the tab's first link is used. A tab with no link, or one the router cannot resolve,
        // leaves the previous screen in place.
        val link = item.entry.link.firstOrNull() ?: return
        val fragment = router.resolveFragment(requireContext(), Uri.parse(link.href), link.type.orEmpty()) ?: return
        // replace removes whatever screen the container held. The tag records this screen's tab
        // for the check above.
        childFragmentManager.beginTransaction().replace(R.id.scroll_menu_container, fragment, tag).commit()
    }

    companion object {
        /** The tag of the shown tab's screen: this prefix and the tab's id. */
        const val TAG_ITEM = "scrollmenu:"
    }
}
