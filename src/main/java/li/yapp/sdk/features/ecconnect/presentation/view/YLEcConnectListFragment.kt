/*
 * Product list screen for the URL in its arguments, with a free-word box and a row of search
 * conditions. YLEcConnectListViewModel loads the products and query params for that URL, and each
 * is redrawn in full whenever it changes. The current search lives in the view model's shared
 * searchParam, which is read before launching the free-word search or a condition's picker. A
 * picker's result is written back there through handleActivityResult before the list reloads. A
 * free-word result only updates the box text and then reloads. Tapping a product adds its
 * YLEcConnectDetailFragment on the child back stack.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ecommerce.analytics.EcMasterScreenTracker
import io.reactivex.Completable
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.YLEcConnectProduct
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel

/** The EC shop's product list; tapping a product opens its detail above the list. */
class YLEcConnectListFragment : Hilt_YLEcConnectListFragment() {
    companion object {
        /** The search that a condition's picker gave back (KEY_MODIFIED_SEARCH_PARAM): the list is searched with it. */
        fun handleActivityResult(fragment: YLEcConnectListFragment, result: ActivityResult) {
            // A cancelled or failed picker, or an OK result without the extra, leaves the search
            // and the list as they are.
            if (result.resultCode != Activity.RESULT_OK) return
            @Suppress("DEPRECATION")
            val param = result.data?.getParcelableExtra<SearchParam>(YLEcConnectSearchActivity.KEY_MODIFIED_SEARCH_PARAM) ?: return
            // The shared search is updated first, so the reload that follows runs after the new
            // conditions are stored.
            YLEcConnectListViewModel.updateSearchParam(param)
            fragment.viewModel.reloadData(fragment.url)
        }
    }

    /**
     * Injected during attach, and read only when the view model is first built.
     */
    @Inject
    lateinit var ylEcConnectListUseCase: YLEcConnectListUseCase

    private val viewModel: YLEcConnectListViewModel by viewModels {
        viewModelFactory { initializer { YLEcConnectListViewModel(ylEcConnectListUseCase) } }
    }

    /** The free-word search; the list is searched again with what it gives back. */
    private val freeWordSearch = registerForActivityResult(YLEcConnectFreeWordSearchActivity.Contract()) { param ->
        param ?: return@registerForActivityResult
        // If the view is gone, the text isn't set, but the list still reloads.
        view?.requireViewById<TextView>(R.id.ec_connect_free_word)?.text = param.freeWord.orEmpty()
        viewModel.reloadData(url)
    }

    /** A search condition's picker (categories, a multiple selection). */
    private val searchCondition = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Same handling as a result delivered from outside, through the companion's
        // handleActivityResult.
        handleActivityResult(this, it)
    }

    /**
     * An empty string when the argument is missing. It is used as the load key and as both tracker
     * ids.
     */
    private val url get() = requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ec_connect_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.requireViewById<LinearLayout>(R.id.ec_connect_product_list)
        // Every update rebuilds all rows, and an empty list clears them.
        viewModel.products.observe(viewLifecycleOwner) { products ->
            list.removeAllViews()
            products.forEach { list.addView(bind(it, list)) }
        }
        val freeWord = view.requireViewById<TextView>(R.id.ec_connect_free_word)
        // Starts from the shared search, and is empty when there is none.
        freeWord.text = YLEcConnectListViewModel.searchParam.value?.freeWord.orEmpty()
        freeWord.setOnClickListener {
            // With no current search yet, the free-word search opens with an empty SearchParam.
            val current = YLEcConnectListViewModel.searchParam.value ?: SearchParam()
            freeWordSearch.launch(FreeWordSearchInfo(current, FreeWordSearchViewAppearance()))
        }
        val queryParams = view.requireViewById<LinearLayout>(R.id.ec_connect_query_params)
        viewModel.queryParams.observe(viewLifecycleOwner) { params ->
            queryParams.removeAllViews()
            // Condition rows are rebuilt in full on each change, one per param, in the order
            // given.
            params.forEach { param ->
                queryParams.addView(layoutInflater.inflate(R.layout.item_ec_connect_query_param, queryParams, false).apply {
                    (this as TextView).text = param.name
                    setOnClickListener {
                        val current = YLEcConnectListViewModel.searchParam.value ?: SearchParam()
                        // The picker gets the tapped condition and the current search, and it
                        // returns the search with that condition changed.
                        searchCondition.launch(YLEcConnectSearchActivity.createIntent(requireContext(), param, current))
                    }
                })
            }
        }
        // The initial load runs only on first creation. After recreation, the retained view
        // model's LiveData redraws the rows.
        if (savedInstanceState == null) {
            viewModel.reloadData(url)
        }
        val title = activity?.title?.toString().orEmpty()
        // Screen-view event sent each time the view is created, with the URL as both ids. The
        // title is empty when the activity has none.
        Completable.create(EcMasterScreenTracker(requireActivity(), title, url, url)).subscribe()
    }

    private fun bind(product: YLEcConnectProduct, parent: ViewGroup): View {
        val item = layoutInflater.inflate(R.layout.item_ec_connect_product, parent, false)
        item.requireViewById<TextView>(R.id.ec_connect_product_name).text = product.name
        item.requireViewById<TextView>(R.id.ec_connect_product_price).text = product.price
        item.setOnClickListener { openDetail(product) }
        return item
    }

    private fun openDetail(product: YLEcConnectProduct) {
        // Added rather than replaced, so the list stays beneath and shows again when the entry is
        // popped.
        childFragmentManager.beginTransaction()
            .add(R.id.ec_connect_detail_container, YLEcConnectDetailFragment.newInstance(product))
            .addToBackStack(null)
            .commit()
    }
}
