/*
 * Shows a selection's chosen titles and opens a dialog of its items on tap. A pick replaces the
 * selection with that one item and reports the old ids to the view model for validation. The error
 * text follows the view model's messages for this component while the lifecycle owner is at least
 * started.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputSelectComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A selection (a list or a shop): shows the chosen items; a tap lists the items of its groups,
 * a shop selection's group of the shops nearest the user first, to choose from.
 */
internal class InputSelectComponentItem(
    val componentInfo: SelectComponentInfo,
    val viewModel: Form2ViewModel,
    val lifecycleOwner: LifecycleOwner,
) : BaseInputComponentItem<ItemForm2InputSelectComponentBinding>(componentInfo) {

    /**
     * Null until bind. A select call before then still updates the ids and notifies the view
     * model, but shows nothing.
     */
    private var binding: ItemForm2InputSelectComponentBinding? = null

    override fun getLayout(): Int = R.layout.item_form2_input_select_component

    override fun bind(viewBinding: ItemForm2InputSelectComponentBinding) {
        binding = viewBinding
        viewBinding.title.text = componentInfo.title
        showSelection()
        viewBinding.selection.setOnClickListener { showChoices(it) }
        viewModel.errorMessageForComponent(componentInfo).observe(lifecycleOwner) { messages ->
            viewBinding.error.text = messages.joinToString("\n")
        }
    }

    /** The items to choose from: the near-location group first, then the layout's groups. */
    val choices: List<SelectComponentInfo.Item>
        get() = componentInfo.itemGroups.sortedByDescending { it.isNearLocationGroup }.flatMap { it.items }

    private fun showChoices(view: View) {
        // The list is taken once, so the index the dialog returns refers to this same list.
        // sortedByDescending puts groups whose flag is true first and, being stable, keeps the
        // other groups in their order.
        val items = choices
        AlertDialog.Builder(view.context)
            .setTitle(componentInfo.title)
            .setItems(items.map { "${it.title} ${it.description}".trim() }.toTypedArray()) { _, which ->
                select(listOf(items[which].id))
            }
            .show()
    }

    /** Makes [ids] the selection, as if chosen, so that it is validated. */
    fun select(ids: List<String>) {
        // The ids are copied before the clear, because the list is cleared in place and the old
        // ids would otherwise be lost.
        val oldValue = componentInfo.selectionIds.toList()
        componentInfo.selectionIds.clear()
        componentInfo.selectionIds.addAll(ids)
        showSelection()
        viewModel.onComponentValueChanged(componentInfo, oldValue)
    }

    private fun showSelection() {
        // Titles come in group order, not in the order of the ids, with duplicates removed. An id
        // with no matching item shows nothing.
        val titles = componentInfo.itemGroups.flatMap { it.items }
            .filter { it.id in componentInfo.selectionIds }.map { it.title }.distinct()
        binding?.selection?.text = titles.joinToString(", ")
    }
}
