/*
 * Shows one coupon's detail from the cell that YLCouponDetailViewModel publishes. Plain fields are
 * copied for each new cell, and the cell's LiveData fields are observed for the date, the used
 * label, the countdown text and the button's visibility. The coupon id arrives in the arguments
 * set by newInstance, and it is loaded only on first creation. Errors from loading or using go to
 * a separate text view that hides when the error is null.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel

/** The detail of one coupon, with the button that uses it and one that closes the detail. */
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment() {

    /**
     * Scoped to this fragment, so the cell survives configuration changes and is shown again
     * without a reload.
     */
    private val viewModel: YLCouponDetailViewModel by viewModels()

    /** How far (px) the detail must be dragged down before it closes. */
    @JvmField
    var dismissThreshold: Float = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_coupon_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Example: a screen 2400 px tall gives a threshold of 600 px.
        dismissThreshold = resources.displayMetrics.heightPixels / 4f
        val title = view.requireViewById<TextView>(R.id.coupon_detail_title)
        val label = view.requireViewById<TextView>(R.id.coupon_detail_expiration_label)
        val date = view.requireViewById<TextView>(R.id.coupon_detail_expiration_date)
        val used = view.requireViewById<TextView>(R.id.coupon_detail_used_label)
        val countdown = view.requireViewById<TextView>(R.id.coupon_detail_countdown)
        val use = view.requireViewById<Button>(R.id.coupon_detail_use)
        val error = view.requireViewById<TextView>(R.id.coupon_detail_error)
        // The view model ignores the tap while there is no cell or the cell's button is disabled.
        use.setOnClickListener { viewModel.useCoupon() }
        view.requireViewById<View>(R.id.coupon_detail_close).setOnClickListener { finish() }
        viewModel.cell.observe(viewLifecycleOwner) { cell ->
            title.text = cell.title
            title.visibility = cell.titleVisibility
            label.text = cell.expirationLabel
            label.visibility = cell.expirationLabelVisibility
            used.visibility = cell.usedLabelVisibility
            countdown.visibility = cell.countdownContainerVisibility
            use.text = cell.useButtonText
            use.isEnabled = cell.useButtonEnabled
            // These observers are tied to the view's lifecycle and stop when the view is
            // destroyed.
            val owner = viewLifecycleOwner
            cell.expirationDate.observe(owner) { date.text = it }
            cell.usedLabelText.observe(owner) { used.text = it }
            cell.countdownRemain.observe(owner) { countdown.text = it }
            cell.useButtonVisibility.observe(owner) { use.visibility = it }
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            error.text = message.orEmpty()
            error.visibility = if (message == null) View.GONE else View.VISIBLE
        }
        // Skipped after re-creation, so a restored fragment shows the view model's retained cell
        // instead of fetching again.
        if (savedInstanceState == null) {
            // A missing id becomes an empty string and is still requested.
            viewModel.reloadData(requireArguments().getString(ARG_ID).orEmpty())
        }
    }

    /** Closes the detail, back to the list under it. */
    fun finish() {
        // When YLCouponFragment opened the detail, this is that fragment's child manager, whose
        // listener reloads the list once the stack is empty.
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_ID = "coupon_id"

        /**
         * The id goes into the arguments so that it survives re-creation of the fragment.
         */
        fun newInstance(id: String) = YLCouponDetailFragment().apply { arguments = bundleOf(ARG_ID to id) }
    }
}
