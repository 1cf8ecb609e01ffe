/*
 * Shows the shared layout's pages in a ViewPager2, one page for each entry, and rebinds all of
 * them whenever HomeViewModel publishes a new layout.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.R
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase.Page
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel

/** The pages of a horizontal home, swiped sideways; the layout comes from the home around it. */
class YLHomeHorizontalFragment : Hilt_YLHomeHorizontalFragment() {

    /**
     * The owner is the parent fragment, so this gets the HomeViewModel instance YLHomeFragment
     * already created. Without a parent fragment, requireParentFragment throws.
     */
    private val viewModel: HomeViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_horizontal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = view.requireViewById<ViewPager2>(R.id.home_horizontal_pager)
        val adapter = PageAdapter()
        pager.adapter = adapter
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.layout.observe(viewLifecycleOwner) { adapter.submit(it.pages) }
    }

    private class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var pages: List<Page> = emptyList()

        fun submit(pages: List<Page>) {
            this.pages = pages
            // Rebinds every page, because the list is replaced as a whole and never diffed.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = pages.size

        /**
         * ViewPager2 requires each page to match the pager's size in both directions, or it
         * throws, so the root of item_home_page must fill its parent.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_home_page, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // requireViewById throws if the row lacks either id.
            holder.itemView.requireViewById<TextView>(R.id.home_page_title).text = pages[position].title
            holder.itemView.requireViewById<TextView>(R.id.home_page_summary).text = pages[position].summary
        }
    }
}
