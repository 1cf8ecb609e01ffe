/*
 * Renders coupon cells from YLCouponViewModel into a LinearLayout, rebuilding every row whenever
 * the cell list changes. The view model's openDetail value holds a coupon to open, and this
 * fragment turns it into a YLCouponDetailFragment added on its child back stack. When that stack
 * is empty again the list reloads, so a use made in the detail shows in the list. The list URL
 * comes from the YLRouter argument.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

/**
 * The coupon list of a link: each coupon with its expiry or the time it has left, and whether it
 * was used. Tapping one opens its detail above the list; the list loads again when that closes.
 */
class YLCouponFragment : Hilt_YLCouponFragment() {

    /**
     * Scoped to this fragment, so the cells and the pending openDetail survive re-creation.
     */
    private val viewModel: YLCouponViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_coupon, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<LinearLayout>(R.id.coupon_list)
        val error = view.requireViewById<TextView>(R.id.coupon_error)
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            list.removeAllViews()
            cells.forEach { list.addView(bind(it, list)) }
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            error.text = message.orEmpty()
            error.visibility = if (message == null) View.GONE else View.VISIBLE
        }
        viewModel.openDetail.observe(viewLifecycleOwner) { coupon ->
            coupon ?: return@observe
            // Cleared before opening, so an observer added again after re-creation does not open
            // the same detail a second time.
            viewModel.openDetail.value = null
            childFragmentManager.beginTransaction()
                .add(R.id.coupon_detail_container, YLCouponDetailFragment.newInstance(coupon.id))
                .addToBackStack(null)
                .commit()
        }
        // This also fires when a detail is pushed; only the pop back to an empty stack reloads the
        // list.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) reloadData()
        }
        if (savedInstanceState == null) {
            reloadData()
        }
    }

    fun reloadData() {
        // A missing URL argument becomes an empty string.
        viewModel.reloadData(requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty())
    }

    /**
     * Each row observes its cell's LiveData for the view's lifetime, so the row's views follow
     * later changes to that cell.
     */
    private fun bind(cell: YLCouponCell, parent: ViewGroup): View {
        val item = layoutInflater.inflate(R.layout.item_coupon, parent, false)
        val title = item.requireViewById<TextView>(R.id.coupon_title)
        val label = item.requireViewById<TextView>(R.id.coupon_expiration_label)
        val date = item.requireViewById<TextView>(R.id.coupon_expiration_date)
        val used = item.requireViewById<TextView>(R.id.coupon_used_label)
        val owner = viewLifecycleOwner
        cell.title.observe(owner) { title.text = it }
        cell.titleVisibility.observe(owner) { title.visibility = it }
        cell.expirationDateLabel.observe(owner) { label.text = it }
        cell.expirationDate.observe(owner) { date.text = it }
        cell.usedLabelText.observe(owner) { used.text = it }
        cell.usedVisibility.observe(owner) { used.visibility = it }
        item.setOnClickListener { cell.onCouponClick(it) }
        return item
    }
}
