/*
 * Lets the user edit a free-word search inside its own activity and reports back through the
 * activity result: closeWithSearchParam finishes with RESULT_OK and the param under
 * KEY_MODIFIED_SEARCH_PARAM, and close finishes with RESULT_CANCELED. The FreeWordSearchInfo and a
 * cursor position arrive through the arguments. onViewCreated seeds the view model with
 * info.currentParams, binds the layout to the appearance and the view model, and hands the view
 * model's action and histories streams to handler objects. On first creation, onCreate hooks the
 * window's shared-element enter transition; once it ends, it posts a runnable and attaches a
 * listener to the return transition.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnBackgroundClickListener
import li.yapp.sdk.core.presentation.extension.addOnBackgroundClickListener
import li.yapp.sdk.databinding.FragmentEcConnectFreeWordSearchBinding
import li.yapp.sdk.databinding.ItemEcConnectFreeWordSearchHistoryBinding
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel
import mq.ActionHandler
import mq.HistoryClickListener
import li.yapp.sdk.core.presentation.extension.ColorUtils

@AndroidEntryPoint
class YLEcConnectFreeWordSearchFragment : Hilt_YLEcConnectFreeWordSearchFragment(
    R.layout.fragment_ec_connect_free_word_search
) { companion object {
    private val TAG = YLEcConnectFreeWordSearchFragment::class.simpleName

    private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"
    private const val BUNDLE_KEY_SELECTED_POSITION = "BUNDLE_KEY_SELECTED_POSITION"
    /**
     * This is public so the screen that starts this one can give its own view the same transition
     * name. Shared-element transitions pair views by this name, and it is set on searchText in
     * onViewCreated.
     */
    const val VIEW_NAME_FREE_WORD_EDIT = "VIEW_NAME_FREE_WORD_EDIT"

    fun newInstance(
        info: FreeWordSearchInfo,
        selectedPosition: Int,
    ) = YLEcConnectFreeWordSearchFragment().also {
        logDebug(TAG, "$info")
        it.arguments = Bundle().apply {
            putParcelable(BUNDLE_KEY_INFO, info)
            putInt(BUNDLE_KEY_SELECTED_POSITION, selectedPosition)
        }
    }
}

    private class HistoryViewHolder(val binding: ItemEcConnectFreeWordSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * items is a plain list with no change notification of its own, so whoever fills it must also
     * call one of the adapter's notify methods before the rows update.
     */
    internal class HistoryAdapter(
        val viewModel: YLEcConnectFreeWordSearchViewModel,
        private val appearance: FreeWordSearchViewAppearance.History,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val items = ArrayList<String>()

        override fun getItemCount() = items.size

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The cast holds because onCreateViewHolder only ever builds HistoryViewHolder. The
            // click listener gets the position as it was at bind time.
            with((holder as HistoryViewHolder).binding) {
                logDebug(TAG, "$holder")
                history.text = items[position]
                root.setOnClickListener(HistoryClickListener(this@HistoryAdapter, position))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            logDebug(TAG, "$parent")
            return HistoryViewHolder(
                ItemEcConnectFreeWordSearchHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply {
                    // Appearance is applied once per created holder, not on each bind, since every
                    // row shares the same History appearance.
                    setAppearance(this@HistoryAdapter.appearance)
                }
            )
        }

    }

    private val viewModel: YLEcConnectFreeWordSearchViewModel by viewModels()

    private var binding: FragmentEcConnectFreeWordSearchBinding? = null

    /**
     * On API 33 and above the typed getParcelable is used; older versions read the value untyped
     * and cast it safely. Missing arguments, a missing key or a value of another type all end in
     * IllegalStateException on first access, which happens in onViewCreated.
     */
    private val info: FreeWordSearchInfo by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(BUNDLE_KEY_INFO, FreeWordSearchInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(BUNDLE_KEY_INFO) as? FreeWordSearchInfo
            }
        } ?: throw IllegalStateException()
    }

    /**
     * These are held in fields so the enter listener can remove itself once it has fired.
     */
    private var enterTransitionListener: Transition.TransitionListener? = null
    private var returnTransitionListener: Transition.TransitionListener? = null

    /**
     * If the fragment has no activity, no result is set and nothing finishes.
     */
    fun close() {
        activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    fun closeWithSearchParam(param: SearchParam?) {
        logDebug(TAG, "$param")
        activity?.apply {
            val intent = Intent().apply {
                putExtra("KEY_MODIFIED_SEARCH_PARAM", param)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are added only on first creation. After a restore no transition listener is
        // added, so the posted runnable and the return-transition listener are not set up then.
        if (savedInstanceState == null) {
            activity?.window?.sharedElementEnterTransition?.also { enterTransition ->
                val listener = object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {}
                    override fun onTransitionEnd(transition: Transition) {
                        view?.post(TransitionEndRunnable(this@YLEcConnectFreeWordSearchFragment))
                        // Removal goes through the stored field, which still holds this listener
                        // at this point, so the listener runs at most once; the field is cleared
                        // afterwards.
                        enterTransition.removeListener(enterTransitionListener)
                        enterTransitionListener = null
                        activity?.window?.sharedElementReturnTransition?.also { returnTransition ->
                            returnTransition.addListener(
                                DoOnStartListener(
                                    this@YLEcConnectFreeWordSearchFragment,
                                    returnTransition,
                                ).also {
                                    returnTransitionListener = it
                                }
                            )
                        }
                    }

                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                }
                enterTransition.addListener(listener)
                enterTransitionListener = listener
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        logDebug(TAG, "\nview: $view\nsavedInstanceState: $savedInstanceState")
        // This runs on every view creation, including after a restore, and always takes the
        // arguments' currentParams.
        viewModel.setup(info.currentParams)
        // The layout comes from the id passed to the superclass constructor, so the existing view
        // is bound rather than inflated.
        binding = FragmentEcConnectFreeWordSearchBinding.bind(view).apply {
            appearance = info.appearance
            viewModel = this@YLEcConnectFreeWordSearchFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            root.setBackgroundColor(ColorUtils.parseOrDefault(info.appearance.background.color, -1))

            ViewCompat.setTransitionName(searchText, VIEW_NAME_FREE_WORD_EDIT)

            if (savedInstanceState == null) {
                // Bindings normally apply on the next frame, so they are forced now to put the
                // text into searchText before setSelection. For example, a position of 5 on
                // still-empty text would be out of range and throw.
                executePendingBindings()
                searchText.setSelection(
                    arguments?.getInt(BUNDLE_KEY_SELECTED_POSITION) ?: 0
                )
            }

            historyList.apply {
                adapter = HistoryAdapter(
                    this@YLEcConnectFreeWordSearchFragment.viewModel,
                    info.appearance.history,
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        this@YLEcConnectFreeWordSearchFragment.viewModel.onHistoryListScrollStateChanged(newState)
                    }
                })
                addOnBackgroundClickListener(object : OnBackgroundClickListener {
                    override fun onClick(it: RecyclerView) {
                        this@YLEcConnectFreeWordSearchFragment.viewModel.onBackgroundClick()
                    }
                })
            }
        }

        // Both observers are tied to viewLifecycleOwner, so they are removed along with the view
        // and a recreated view does not get duplicates.
        viewModel.action.observe(viewLifecycleOwner, ActionHandler(this))
        viewModel.histories.observe(
            viewLifecycleOwner,
            HistoriesHandler(this)
        )
    }

}
