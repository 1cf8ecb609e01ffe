/*
 * Renders listViewModel's cells, a mixed list of section headers and shops, into a plain
 * LinearLayout. The view model belongs to the parent YLShopFragment, so filtering and the cancel
 * button act on state the fragment keeps, and each cells update rebuilds every row.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell

/** The shop list over the shop screen: a search box, then the sections with their shops. */
class YLShopListDialog : DialogFragment() {

    /**
     * A getter, not a stored value: each use asks the parent again, so this works only while the
     * dialog is a child of YLShopFragment; any other parent fails the cast.
     */
    private val listViewModel get() = (requireParentFragment() as YLShopFragment).listViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_shop_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<LinearLayout>(R.id.shop_list)
        // Every edit filters again; a null editable counts as empty text.
        view.requireViewById<EditText>(R.id.shop_search).doAfterTextChanged { listViewModel.filter(it?.toString().orEmpty()) }
        view.requireViewById<View>(R.id.shop_search_cancel).setOnClickListener { listViewModel.onCancelClick() }
        listViewModel.designConfig.contentBackgroundColor.observe(viewLifecycleOwner) { view.setBackgroundColor(it) }
        listViewModel.cells.observe(viewLifecycleOwner) { cells ->
            list.removeAllViews()
            // Whole rebuild on each update, so n cells inflate n views every time.
            cells.forEach { list.addView(bind(it, list)) }
        }
    }

    /**
     * Rows that are not section cells are taken to be shop cells; any other type fails the cast.
     */
    private fun bind(row: Any, parent: ViewGroup): View = when (row) {
        is YLShopSectionCell -> (layoutInflater.inflate(R.layout.item_shop_section, parent, false) as TextView).apply {
            text = row.title
            // Section colours apply only when set; otherwise the layout's own remain.
            row.designConfig.sectionBackgroundColor.value?.let { setBackgroundColor(it) }
            row.designConfig.sectionTextColor.value?.let { setTextColor(it) }
        }
        else -> layoutInflater.inflate(R.layout.item_shop_list, parent, false).apply {
            val cell = row as YLShopListCell
            requireViewById<TextView>(R.id.shop_name).text = cell.name
            requireViewById<TextView>(R.id.shop_address).text = cell.address
            requireViewById<TextView>(R.id.shop_distance).text = cell.distanceString
            setOnClickListener { cell.onClick() }
        }
    }

    companion object {
        const val TAG = "YLShopListDialog"
    }
}
