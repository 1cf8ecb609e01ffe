/*
 * Runs a category picker that walks a category tree one level per pager page, with up to 20 pages.
 * newInstance puts the title, current selection, category tree and appearance in the arguments,
 * and sets the listener directly. onCreate connects the view model and hands it to child pages,
 * and onViewCreated shows page 0 with the current selection. As the view model's Callback, goChild
 * steps deeper, backCategory steps back, changeParam reports a choice to the listener and
 * closeCategory pops the back stack. A navigating flag makes back and close requests return early
 * while it is set.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.databinding.FragmentEcConnectCategoryBinding
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel

@AndroidEntryPoint
class YLEcConnectCategoryFragment : Hilt_YLEcConnectCategoryFragment(),
    YLEcConnectCategoryViewModel.Callback {

    companion object {
        internal val TAG = YLEcConnectCategoryFragment::class.java.simpleName
        private const val ARGUMENT_TITLE               = "ARGUMENT_TITLE"
        private const val ARGUMENT_SELECT_CATEGORY     = "ARGUMENT_SELECT_CATEGORY"
        private const val ARGUMENT_CATEGORY_INFO       = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_APPEARANCE          = "ARGUMENT_APPEARANCE"

        /**
         * Fixed page count of the pager, so only the first 20 tree levels have a page.
         */
        const val CATEGORY_PAGE_MAX   = 20

        fun newInstance(
            title          : String,
            selectCategory : QueryParamInfo.SingleSelectionParam?,
            categoryInfo   : QueryParamInfo.SingleSelectionParam,
            appearance     : SearchSelectionAppearance,
            listener       : SearchParamChangeListener
        ) = YLEcConnectCategoryFragment().apply {
            arguments = Bundle().apply {
                putString(ARGUMENT_TITLE              , title)
                putParcelable(ARGUMENT_SELECT_CATEGORY, selectCategory)
                putParcelable(ARGUMENT_CATEGORY_INFO  , categoryInfo)
                putParcelable(ARGUMENT_APPEARANCE     , appearance)
            }
            // The listener is kept only in this field, not in the arguments bundle.
            this.listener = listener
        }
    }

    private val title by lazy {
        arguments?.getString(ARGUMENT_TITLE) ?: ""
    }

    /**
     * May be null when nothing is selected yet; it goes to the view model's setup and to page 0.
     */
    private val selectCategory by lazy {
        arguments?.let {
            val ret : QueryParamInfo.SingleSelectionParam?
            if (Build.VERSION.SDK_INT >= 33)
                ret = it.getParcelable(ARGUMENT_SELECT_CATEGORY, QueryParamInfo.SingleSelectionParam::class.java)
            else
                @Suppress("DEPRECATION")
                ret = it.getParcelable<Parcelable>(ARGUMENT_SELECT_CATEGORY) as? QueryParamInfo.SingleSelectionParam
            ret
        }
    }

    /**
     * Required: the !! throws NullPointerException on first use if the arguments or this entry are
     * missing, which happens when a page is first created.
     */
    private val categoryInfo by lazy {
        arguments?.let {
            val ret : QueryParamInfo.SingleSelectionParam?
            if (Build.VERSION.SDK_INT >= 33)
                ret = it.getParcelable(ARGUMENT_CATEGORY_INFO, QueryParamInfo.SingleSelectionParam::class.java)
            else
                @Suppress("DEPRECATION")
                ret = it.getParcelable<Parcelable>(ARGUMENT_CATEGORY_INFO) as? QueryParamInfo.SingleSelectionParam
            ret
        }!!
    }

    private val appearance by lazy {
        arguments?.let {
            val ret : SearchSelectionAppearance?
            if (Build.VERSION.SDK_INT >= 33)
                ret = it.getParcelable(ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)
            else
                @Suppress("DEPRECATION")
                ret = it.getParcelable<Parcelable>(ARGUMENT_APPEARANCE) as? SearchSelectionAppearance
            ret
        }!!
    }

    private val viewModel : YLEcConnectCategoryViewModel by viewModels {
        YLEcConnectCategoryViewModel.provideFactory(viewModelFactory, this)
    }

    private var binding         : FragmentEcConnectCategoryBinding? = null
    private var pagerAdapter    : CategoryPagerAdapter? = null

    /**
     * Guards backCategory and closeCategory so that a second call made while one is running is
     * ignored.
     */
    private var navigating      = false

    @Inject
    lateinit var viewModelFactory   : YLEcConnectCategoryViewModel.Factory

    lateinit var listener           : SearchParamChangeListener

    /**
     * The attach listener is added before super.onCreate because super.onCreate restores saved
     * child pages, and the listener must already be there to reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // A page restored with this fragment gets the view model again, as it isn't kept in its arguments.
        childFragmentManager.addFragmentOnAttachListener { _, page ->
            (page as? YLEcConnectCategoryChildFragment)?.viewModel = viewModel
        }
        super.onCreate(savedInstanceState)
        // The view model outlives a recreated picker: the new one takes over its callback.
        viewModel.callback = this
        viewModel.setup(selectCategory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentEcConnectCategoryBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later binding?.let blocks then skip their work until a new view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerAdapter = CategoryPagerAdapter(childFragmentManager)
        binding?.let {
            with(it) {
                categoryPager.adapter = pagerAdapter
                // Starts on page 0 without animation, and turns off swiping so pages change only
                // through goChild, backCategory and closeCategory.
                categoryPager.setCurrentItem(0, false)
                categoryPager.isScrollable = false
                (pagerAdapter?.instantiateItem(categoryPager, 0) as? YLEcConnectCategoryChildFragment)?.apply {
                    // instantiateItem returns the page 0 fragment, creating it if needed, so it
                    // can show its view and take the current selection.
                    showView()
                    setChildCategory(selectCategory)
                }
                root.apply {
                    isFocusableInTouchMode = true
                    // The root must hold focus to receive the key events handled below.
                    requestFocus()
                    // Back key returns to the previous category page, or closes the picker on the first page
                    setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                            val currentItem = categoryPager.currentItem
                            // For example, Back on page 2 goes to page 1, and Back on page 0
                            // closes the picker.
                            if (currentItem > 0) backCategory(currentItem - 1) else closeCategory()
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        }
    }

    override fun changeParam(category: QueryParamInfo.SingleSelectionParam) {
        listener.changeParam(category)
        // The flag is cleared 120 ms later on the view's message queue. If there is no view, it is
        // not cleared here.
        view?.postDelayed({ navigating = false }, 120L)
    }

    override fun backCategory(position: Int) {
        if (navigating) return

        navigating = true

        binding?.let {
            (pagerAdapter?.instantiateItem(it.categoryPager, position) as? YLEcConnectCategoryChildFragment)?.apply {
                // The target page is shown and reloaded before the pager animates to it.
                showView()
                reloadData()
            }
            it.categoryPager.setCurrentItem(position, true)
        }

        // Every step above runs synchronously, so the flag can be cleared right away.
        navigating = false
    }

    override fun closeCategory() {
        if (navigating) return

        navigating = true

        binding?.let {
            val currentPosition = it.categoryPager.currentItem
            // Hides the page before the current one. For example, from page 3, page 2 is hidden.
            if (currentPosition > 0) {
                (pagerAdapter?.instantiateItem(it.categoryPager, currentPosition - 1) as? YLEcConnectCategoryChildFragment)?.apply {
                    hideView()
                }
            }
        }

        // The flag stays set after the pop, so later back and close calls on this instance are
        // ignored.
        @Suppress("DEPRECATION")
        fragmentManager?.popBackStack()
    }

    override fun goChild(parent: QueryParamInfo.SingleSelectionParam) {
        val pageAdapter = pagerAdapter ?: return

        // The page index is the breadcrumb length minus one. A breadcrumb of 3 ids lands on page
        // 2.
        binding?.categoryPager?.setCurrentItem(parent.idBreadCrumb.size - 1, true)

        (pageAdapter.currentFragment)?.apply {
            // currentFragment is whatever setPrimaryItem last recorded. If it is null, nothing is
            // shown or reloaded.
            showView()
            setChildCategory(parent)
            reloadData()
        }
    }

    /**
     * Receives the parameter the user chose, passed on through changeParam.
     */
    interface SearchParamChangeListener {
        fun changeParam(item: QueryParamInfo.BaseParam)
    }

    /**
     * An inner class, so getItem can read the fragment's lazy arguments and its view model.
     */
    inner class CategoryPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int = CATEGORY_PAGE_MAX

        /**
         * Each page gets the whole category tree plus its own position, which marks the tree level
         * it shows.
         */
        override fun getItem(position: Int): YLEcConnectCategoryChildFragment {
            return YLEcConnectCategoryChildFragment.newInstance(
                title,
                categoryInfo,
                position,
                appearance,
                viewModel
            )
        }

        var currentFragment : YLEcConnectCategoryChildFragment? = null

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            // 現在のアイテムが変更されるたびに呼び出される
            currentFragment = `object` as? YLEcConnectCategoryChildFragment
            // Records the page before the base class handles it, so goChild can reach the shown
            // page.
            super.setPrimaryItem(container, position, `object`)
        }
    }
}
