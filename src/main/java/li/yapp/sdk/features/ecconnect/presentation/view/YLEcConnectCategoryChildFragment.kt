/*
 * One page of the category drill-down. newInstance builds it from its arguments and hands it the
 * shared YLEcConnectCategoryViewModel directly. Callers set a later page's category with
 * setChildCategory and show or hide the page with showView and hideView. reloadData then rebuilds
 * the rows from the parent category. Each row tap and the back button go to the view model, which
 * decides whether to go a level down, choose a category, go back or close.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel

/**
 * One page of the category drill-down: the page at [position] lists the categories of its parent
 * (the root on the first page), led by the parent itself, which chooses all of it.
 */
@AndroidEntryPoint
class YLEcConnectCategoryChildFragment : Hilt_YLEcConnectCategoryChildFragment() {
    companion object {
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"

        fun newInstance(
            title: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            appearance: SearchSelectionAppearance,
            viewModel: YLEcConnectCategoryViewModel,
        ) = YLEcConnectCategoryChildFragment().apply {
            arguments = bundleOf(
                ARGUMENT_TITLE to title,
                ARGUMENT_CATEGORY_INFO to categoryInfo,
                ARGUMENT_POSITION to position,
                ARGUMENT_APPEARANCE to appearance,
            )
            // Like the picker's listener, the view model is not kept in the arguments: the category
            // fragment gives it again to a page that is restored.
            this.viewModel = viewModel
        }
    }

    /**
     * onViewCreated and every row tap read this. Being lateinit, reading it before it is assigned
     * throws, so it must be set before the view is created.
     */
    lateinit var viewModel: YLEcConnectCategoryViewModel

    /**
     * The page's index in the drill-down. Page 0 reads its parent from the arguments, and
     * onBackClick turns the index into the level above or a close.
     */
    private val position by lazy { requireArguments().getInt(ARGUMENT_POSITION) }

    /**
     * The category of a page past the first. It stays null until setChildCategory is called, and
     * until then such a page lists no rows.
     */
    private var childCategory: QueryParamInfo.SingleSelectionParam? = null

    /**
     * Kept apart from the view so that a show or hide requested before the view exists is applied
     * in onViewCreated.
     */
    private var shown = false

    /** The page's parent category: the root on the first page, else the category it was set to. */
    private val parent
        get() = if (position == 0) {
            BundleCompat.getParcelable(requireArguments(), ARGUMENT_CATEGORY_INFO, QueryParamInfo.SingleSelectionParam::class.java)
        } else {
            childCategory
        }

    /**
     * Only stores the category; the rows change the next time reloadData runs.
     */
    fun setChildCategory(category: QueryParamInfo.SingleSelectionParam?) {
        childCategory = category
    }

    /**
     * view is null before onCreateView and after the view is destroyed; then only the flag
     * changes.
     */
    fun showView() {
        shown = true
        view?.visibility = View.VISIBLE
    }

    fun hideView() {
        shown = false
        view?.visibility = View.INVISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ec_connect_category_child, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies a showView or hideView call that came before the view existed.
        view.visibility = if (shown) View.VISIBLE else View.INVISIBLE
        view.requireViewById<View>(R.id.ec_connect_category_back).setOnClickListener { viewModel.onBackClick(position) }
        reloadData()
    }

    /** Lists the parent's categories again, marking the chosen one. */
    fun reloadData() {
        // Nothing to fill before the view exists; onViewCreated calls this again once it does.
        val view = view ?: return
        // Falls back to a default appearance when the arguments hold none.
        val appearance = BundleCompat.getParcelable(requireArguments(), ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)
            ?: SearchSelectionAppearance()
        val parent = parent
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
        view.setBackgroundColor(Color.parseColor(appearance.backgroundColor))
        view.requireViewById<TextView>(R.id.ec_connect_category_title).text =
            if (position == 0) requireArguments().getString(ARGUMENT_TITLE) else parent?.name
        val list = view.requireViewById<LinearLayout>(R.id.ec_connect_category_list)
        // Rows are cleared before the null check, so a page without a parent shows an empty list
        // rather than old rows.
        list.removeAllViews()
        parent ?: return
        (listOf(parent) + parent.children).forEach { category ->
            list.addView((layoutInflater.inflate(R.layout.item_ec_connect_category, list, false) as TextView).apply {
                text = category.name
                setTextColor(Color.parseColor(appearance.textColor))
                // Marks the row whose id equals the chosen category's id; no row is marked while
                // nothing is chosen.
                isSelected = category.id == viewModel.selectedCategory?.id
                // Identity check: only the leading row, the parent itself, passes true. For
                // example, on a page for Shoes with children Boots and Sandals, the first row
                // chooses all of Shoes, while Boots may lead a level down.
                setOnClickListener { viewModel.onCategoryClick(category, category === parent) }
            })
        }
    }
}
