/*
 * Multiple-selection picker that shows one checkbox per item of a MultipleSelectionParam, checked
 * where the item is among its selected values. Apply hands the listener a copy of the param whose
 * selected list holds the texts of the checked boxes. Close pops the back stack without calling
 * the listener. The listener is set by newInstance, or by the host activity when the fragment
 * attaches again.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/** A multiple-selection condition: its values to check, applied together; closing changes nothing. */
@AndroidEntryPoint
class YLEcConnectSearchMultipleSelectionFragment : Hilt_YLEcConnectSearchMultipleSelectionFragment() {
    companion object {
        private const val ARGUMENT_PARAM = "ARGUMENT_PARAM"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"

        fun newInstance(
            param: QueryParamInfo.MultipleSelectionParam,
            appearance: SearchSelectionAppearance,
            listener: YLEcConnectCategoryFragment.SearchParamChangeListener,
        ) = YLEcConnectSearchMultipleSelectionFragment().apply {
            arguments = bundleOf(ARGUMENT_PARAM to param, ARGUMENT_APPEARANCE to appearance)
            // Not kept in the arguments, as with the category picker.
            this.listener = listener
        }
    }

    /**
     * Must be set before apply is tapped. Reading a lateinit property that was never set throws.
     */
    lateinit var listener: YLEcConnectCategoryFragment.SearchParamChangeListener

    /**
     * Uses the deprecated fragmentManager, which is null when detached, so close then does
     * nothing.
     */
    fun close() {
        @Suppress("DEPRECATION")
        fragmentManager?.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ec_connect_multiple_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Without the param in the arguments, the picker closes itself.
        val param = BundleCompat.getParcelable(args, ARGUMENT_PARAM, QueryParamInfo.MultipleSelectionParam::class.java) ?: return close()
        val appearance = BundleCompat.getParcelable(args, ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)
            ?: SearchSelectionAppearance()
        view.setBackgroundColor(Color.parseColor(appearance.backgroundColor))
        view.requireViewById<TextView>(R.id.ec_connect_selection_title).text = param.name
        val list = view.requireViewById<LinearLayout>(R.id.ec_connect_selection_list)
        // Boxes follow item order, and so does the applied result. For example, items [S, M, L]
        // with M and S checked give selected [S, M].
        val boxes = param.items.map { item ->
            CheckBox(requireContext()).apply {
                text = item
                setTextColor(Color.parseColor(appearance.textColor))
                // Items not in selected start unchecked. Selected values that are not items get no
                // box and are dropped on apply.
                isChecked = item in param.selected
                list.addView(this)
            }
        }
        view.requireViewById<View>(R.id.ec_connect_selection_close).setOnClickListener { close() }
        view.requireViewById<View>(R.id.ec_connect_selection_apply).setOnClickListener {
            // Checked states are read at tap time, so changes since creation count. With nothing
            // checked, selected is an empty list.
            listener.changeParam(param.copy(selected = boxes.filter { it.isChecked }.map { it.text.toString() }))
        }
    }
}
