/*
 * Activity that opens one picker for the QueryParamInfo in its intent, seeded from the current
 * SearchParam. A single selection opens YLEcConnectCategoryFragment, and a multiple selection
 * opens YLEcConnectSearchMultipleSelectionFragment. Pickers report a choice through changeParam,
 * which merges it into the current search, sets it as the OK result and finishes. Because the
 * picker is the only back stack entry, popping it empties the stack, and the back-stack listener
 * then finishes without a result.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * Hosts a search condition's picker over the list: the category drill-down or a multiple selection.
 * A choice gives back the list's search with it (KEY_MODIFIED_SEARCH_PARAM); closing the picker
 * gives back nothing.
 */
class YLEcConnectSearchActivity : Hilt_YLEcConnectSearchActivity(), YLEcConnectCategoryFragment.SearchParamChangeListener {
    companion object {
        /**
         * Also read by YLEcConnectListFragment. YLEcConnectFreeWordSearchActivity.Contract reads
         * the same key as a literal.
         */
        const val KEY_MODIFIED_SEARCH_PARAM = "KEY_MODIFIED_SEARCH_PARAM"
        private const val EXTRA_QUERY_PARAM = "EXTRA_QUERY_PARAM"
        private const val EXTRA_SEARCH_PARAM = "EXTRA_SEARCH_PARAM"

        fun createIntent(context: Context, queryParam: QueryParamInfo.BaseParam, current: SearchParam): Intent =
            Intent(context, YLEcConnectSearchActivity::class.java)
                .putExtra(EXTRA_QUERY_PARAM, queryParam)
                .putExtra(EXTRA_SEARCH_PARAM, current)
    }

    /**
     * The search the list had at launch, or an empty SearchParam if the extra is missing.
     */
    @Suppress("DEPRECATION")
    private val current by lazy { intent.getParcelableExtra<SearchParam>(EXTRA_SEARCH_PARAM) ?: SearchParam() }

    /**
     * The attach listener is registered before super.onCreate, which re-attaches restored
     * fragments, so they also get the listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // A picker restored with the activity gets its listener again, as it isn't kept in its arguments.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? YLEcConnectCategoryFragment)?.listener = this
            (fragment as? YLEcConnectSearchMultipleSelectionFragment)?.listener = this
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ec_connect_search)
        // The stack reaching zero means the picker was closed. Finishing without setResult leaves
        // the result as cancelled.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) finish()
        }
        // Restored pickers come back with the fragment manager, so a new one is added only on
        // first creation.
        if (savedInstanceState == null) {
            val appearance = SearchSelectionAppearance()
            // A multiple selection opens with the current search's entry of the same key, which
            // carries its checked values, and falls back to the param itself.
            @Suppress("DEPRECATION")
            val fragment = when (val param = intent.getParcelableExtra<QueryParamInfo.BaseParam>(EXTRA_QUERY_PARAM)) {
                is QueryParamInfo.SingleSelectionParam ->
                    YLEcConnectCategoryFragment.newInstance(param.name, current.category, param, appearance, this)
                is QueryParamInfo.MultipleSelectionParam ->
                    YLEcConnectSearchMultipleSelectionFragment.newInstance(current.selections.find { it.key == param.key } ?: param, appearance, this)
                // With no query param extra, the activity closes at once.
                null -> return finish()
            }
            // Put on the back stack so that the picker's popBackStack brings the count to 0 and
            // finishes the activity.
            supportFragmentManager.beginTransaction()
                .add(R.id.ec_connect_search_container, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun changeParam(item: QueryParamInfo.BaseParam) {
        // A category replaces the search's category. A multiple selection replaces the entry with
        // the same key and moves it to the end. For example, selections [color, size] with a new
        // size give [color, size'], and with a new color give [size, color'].
        val param = when (item) {
            is QueryParamInfo.SingleSelectionParam -> current.copy(category = item)
            is QueryParamInfo.MultipleSelectionParam -> current.copy(selections = current.selections.filter { it.key != item.key } + item)
        }
        setResult(RESULT_OK, Intent().putExtra(KEY_MODIFIED_SEARCH_PARAM, param))
        finish()
    }
}
