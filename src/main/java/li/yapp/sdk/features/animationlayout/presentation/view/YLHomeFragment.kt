/*
 * Loads the layout for the URL argument through HomeViewModel and redraws on each new layout. The
 * title is always updated. Plain pages become text rows in its list, and paged directions go into
 * a child fragment in home_container. The children read this fragment's view model, so they follow
 * later layouts without being recreated.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase.Direction
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel

/**
 * An animation-layout home: loads the layout of its link and shows its pages, plainly one under
 * another, or in a horizontal or vertical page screen inside it.
 */
class YLHomeFragment : Hilt_YLHomeFragment() {

    /**
     * Must be assigned before viewModel is first read in onViewCreated, or reading the lateinit
     * throws.
     */
    lateinit var viewModelFactory: HomeViewModel.Factory

    private val viewModel: HomeViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = view.requireViewById<TextView>(R.id.home_title)
        val list = view.requireViewById<LinearLayout>(R.id.home_list)
        val error = view.requireViewById<TextView>(R.id.home_error)
        viewModel.layout.observe(viewLifecycleOwner) { layout ->
            title.text = layout.title
            // Cleared on every layout, so plain rows never pile up and disappear when the
            // direction becomes paged.
            list.removeAllViews()
            val pages: Fragment? = when (layout.direction) {
                Direction.HORIZONTAL -> YLHomeHorizontalFragment()
                Direction.VERTICAL -> YLHomeVerticalFragment()
                Direction.PLAIN -> null
            }
            val shown = childFragmentManager.findFragmentById(R.id.home_container)
            if (pages == null) {
                // Switching to plain removes any paged child that is still shown.
                shown?.let { childFragmentManager.beginTransaction().remove(it).commit() }
                layout.pages.forEach { page ->
                    list.addView(TextView(requireContext()).apply { text = page.title })
                }
            } else if (shown?.javaClass != pages.javaClass) {
                // Replaces the child only when its class changes. A child of the same class
                // already observes the layout itself, so the new instance is dropped.
                childFragmentManager.beginTransaction().replace(R.id.home_container, pages).commit()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            error.text = message.orEmpty()
            // A null message hides the error view so that it takes no space.
            error.visibility = if (message == null) View.GONE else View.VISIBLE
        }
        // On recreation the view model keeps its layout and LiveData delivers it again, so no
        // reload is started.
        if (savedInstanceState == null) {
            reloadData()
        }
    }

    fun reloadData() {
        // Throws when the fragment has no arguments, and a missing URL becomes an empty string.
        viewModel.reloadData(requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty())
    }
}
