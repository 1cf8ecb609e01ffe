/*
 * Shows one input page of the form as a list in which each component becomes an input item that
 * builds its own view. It shares the host form's view model. pages supplies the items, viewAction
 * asks for barcode scans, and focusComponent picks the input to scroll to when the pager selects
 * this page. Location setting requests and scans go through activity result launchers registered
 * when the fragment is built.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.form2.ui.DialogClickListener
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import location.ResolutionRequest
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import app.form2.ui.ScrollRunnable
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputNameComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * One input page of the form: its components, row after row, each as its input item.
 */
class Form2InputPageFragment : Fragment() {

    /**
     * The host form's view model, looked up through the parent chain on every read.
     */
    internal val viewModel: Form2ViewModel
        get() = form2Fragment().viewModel

    /**
     * Set in onViewCreated and null once the view is destroyed; public so that code given this
     * fragment can scroll the list.
     */
    @JvmField
    var recyclerView: RecyclerView? = null

    /** The input items of the page, in order. */
    var componentItems: List<BaseInputComponentItem<*>> = emptyList()

    /** The key of the text field that a barcode scan is filling ("" when none is). */
    var barcodeInputKey: String = ""

    /**
     * The answer the latest askResolution is waiting for; each call replaces it.
     */
    private var resolutionAnswer: CompletableDeferred<Boolean>? = null

    /**
     * Registered during construction, because result launchers must be registered before the
     * fragment starts. RESULT_OK counts as the user agreeing.
     */
    private val resolutionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        resolutionAnswer?.complete(result.resultCode == Activity.RESULT_OK)
    }

    /**
     * The barcode reader's answer for the field of barcodeInputKey: written into it, once the user
     * agrees when it has a value. These are the steps of app.tasks.MultiCallback's type 4, which
     * stays out of the build with its merged lambda group.
     */
    private val barcodeReader = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val input = result.data?.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)
        // A cancelled scan, an empty result, or no pending field ends here.
        if (result.resultCode != Activity.RESULT_OK || input.isNullOrEmpty() || barcodeInputKey.isEmpty()) return@registerForActivityResult
        // Only text items are searched; when no item has the key, nothing is written.
        val item = componentItems.filterIsInstance<InputTextComponentItem>().find { it.componentInfo.key == barcodeInputKey }
        // A filled field is overwritten only through the dialog's yes button, whose listener gets
        // the item and the scanned text.
        if (item != null && item.componentInfo.hasValue()) {
            AlertDialog.Builder(activity).setMessage(R.string.form2_text_input_number_confirm_override)
                .setPositiveButton(android.R.string.yes, DialogClickListener(item, input))
                .setNegativeButton(android.R.string.no, null)
                .show()
        } else {
            item?.updateText(input)
        }
        // Cleared at once, even while the dialog is open; the dialog needs only the item it was
        // given.
        barcodeInputKey = ""
    }

    /** Asks the user to change the location settings; true when they did. */
    private suspend fun askResolution(request: ResolutionRequest): Boolean {
        val answer = CompletableDeferred<Boolean>().also { resolutionAnswer = it }
        resolutionLauncher.launch(IntentSenderRequest.Builder(request.resolution).build())
        // Suspends until the result callback completes the answer.
        return answer.await()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_form2_input_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The page layout's root must be a RecyclerView; any other root fails this cast.
        val recyclerView = view as RecyclerView
        this.recyclerView = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The page's position in the form; a missing argument reads as 0.
        val index = requireArguments().getInt(ARGUMENT_INDEX)
        // A page with a shop selection lists the shops nearest the user, when the app may know
        // where the user is.
        val hasShopSelect = viewModel.data.value?.pages?.getOrNull(index)?.rows.orEmpty()
            .flatMap { it.components }.any { it is InputShopSelectComponentInfo }
        // The layout is read once, when the view is built, so a layout not yet loaded counts as no
        // shop selection. The location permission is only checked here.
        if (hasShopSelect && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // The view model may call back to ask the user to change location settings, suspending
            // until they answer.
            viewModel.updateCurrentLocation { askResolution(it) }
        }
        // A field of this page asks for a barcode: the reader opens for its formats.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects until the view is destroyed. An action for another page's input is skipped
            // without being consumed, so the page that owns it can take it.
            viewModel.viewAction.collect { action ->
                if (action !is Form2ViewModel.ViewAction.ScanBarcode || componentItems.none { it.inputComponentInfo == action.target }) return@collect
                viewModel.consumeViewAction()
                barcodeInputKey = action.target.key
                barcodeReader.launch(YLBarcodeReaderActivity.createIntent(requireContext(), action.availableBarcodeTypes))
            }
        }
        // Each emission rebuilds every item and sets a new adapter, so all of the page's views are
        // made again.
        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            val page = pages.getOrNull(index) ?: return@observe
            // Components with no item kind here, such as a date, get no item and are not shown on
            // the page.
            componentItems = page.rows.flatMap { it.components }.mapNotNull { component ->
                when (component) {
                    is InputTextComponentInfo -> InputTextComponentItem(component, viewModel, viewLifecycleOwner, recyclerView)
                    is InputAddressComponentInfo -> InputAddressComponentItem(component, viewModel, viewLifecycleOwner, recyclerView)
                    is InputNameComponentInfo -> InputNameComponentItem(component, viewModel, viewLifecycleOwner, recyclerView)
                    is SelectComponentInfo -> InputSelectComponentItem(component, viewModel, viewLifecycleOwner)
                    else -> null
                }
            }
            // All items but the last are told that another input follows; with three items that
            // gives true, true, false.
            componentItems.forEachIndexed { i, item -> item.setHasNextInputComponent(i < componentItems.size - 1) }
            recyclerView.adapter = ItemAdapter(componentItems)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
    }

    /**
     * Called when the pager shows this page: the input chosen to be edited (from the list) is
     * scrolled to and gets the focus.
     */
    fun onSelected() {
        // Nothing happens when no input was chosen for editing.
        val focus = viewModel.focusComponent ?: return
        // A part inside a composite matches its whole item, so choosing an address's city scrolls
        // to the address item.
        val position = componentItems.indexOfFirst { item ->
            item.inputComponentInfo == focus ||
                (item.inputComponentInfo as? CompositeInputComponentInfo)?.inputComponents?.contains(focus) == true
        }
        // No item of this page holds the chosen input.
        if (position < 0) return
        smoothScrollTo(position) {
            // After the scroll stops, focus goes to a view with id edit_text in the item. If the
            // holder is not laid out, nothing gets focus.
            recyclerView?.findViewHolderForAdapterPosition(position)?.itemView
                ?.findViewById<View>(R.id.edit_text)?.requestFocus()
        }
    }

    fun smoothScrollTo(position: Int, onStop: () -> Unit) {
        // Posted so it runs after the current message; with no view, onStop never runs.
        recyclerView?.post(ScrollRunnable(this, position, onStop))
    }

    /** Called when the pager leaves this page: the field being typed in loses its focus. */
    fun onUnselected() {
        recyclerView?.findFocus()?.clearFocus()
    }

    /** Each item has a view type of its own: its view is made by the item. */
    private class ItemAdapter(val items: List<BaseInputComponentItem<*>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        /**
         * Using the position as the view type gives each position its own holder, so
         * onCreateViewHolder can ask that item for its view.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(items[viewType].createView(parent)) {}

        /**
         * Nothing to bind, because each view was made for its one item.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    companion object {
        private const val ARGUMENT_INDEX = "index"

        /**
         * The index is read back in onViewCreated to pick the page from the view model's pages.
         */
        fun newInstance(index: Int) = Form2InputPageFragment().apply {
            arguments = bundleOf(ARGUMENT_INDEX to index)
        }
    }
}

/** Scrolls the page's list to an item, then runs onStop. */
class `Form2InputPageFragment$smoothScrollTo$1$1`(
    val fragment: Form2InputPageFragment,
    val onStop: () -> Unit,
    context: Context?,
) : LinearSmoothScroller(context) {
    override fun onStop() {
        super.onStop()
        // This calls the onStop property given to the constructor, not this method, so it runs
        // once the scroller stops.
        onStop.invoke()
    }
}
