/*
 * Builds the address block from child items: a zip text field, a prefecture selection and up to
 * four text lines, each bound in turn into the composite layout's field container. A watcher on
 * the zip field asks the view model for an address once the value has 8 characters. This runs in a
 * coroutine on the owner's lifecycle scope. The result is written through the child items, so each
 * change passes through their own validation.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.SwitchClickListener
import li.yapp.sdk.databinding.ItemForm2InputCompositeComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * An address: its fields one under another. A zip code of 8 characters looks the address up and
 * fills prefecture, city and address lines; lines already typed are only replaced when the user
 * agrees.
 */
internal class InputAddressComponentItem(
    val componentInfo: InputAddressComponentInfo,
    val viewModel: Form2ViewModel,
    val lifecycleOwner: LifecycleOwner,
    val parentView: ViewGroup
) : BaseInputComponentItem<ItemForm2InputCompositeComponentBinding>(componentInfo) {

    /**
     * Its info is the address info's zip field, so typing in this child updates the very value
     * that autoFill reads.
     */
    private val zipCodeItem = InputTextComponentItem(componentInfo.zipCodeFieldInfo, viewModel, lifecycleOwner, parentView)
    private val prefectureItem = InputSelectComponentItem(componentInfo.prefectureFieldInfo, viewModel, lifecycleOwner)
    /**
     * Holds only the lines the address info has. Nulls are dropped, so a position in this list
     * need not match a particular field name.
     */
    private val textItems = listOfNotNull(
        componentInfo.cityFieldInfo, componentInfo.address1FieldInfo,
        componentInfo.address2FieldInfo, componentInfo.address3FieldInfo,
    ).map { InputTextComponentItem(it, viewModel, lifecycleOwner, parentView) }

    override fun getLayout(): Int = R.layout.item_form2_input_composite_component

    override fun bind(viewBinding: ItemForm2InputCompositeComponentBinding) {
        viewBinding.title.text = componentInfo.title
        viewBinding.fields.removeAllViews()
        (listOf(zipCodeItem, prefectureItem) + textItems).forEach { item ->
            item.setHasNextInputComponent(item != textItems.last() || hasNextInputComponent)
            viewBinding.fields.addView(item.createView(viewBinding.fields))
        }
        // The zip item was added first, so child 0 is its view. This watcher is added after the
        // zip item's own, and TextView calls watchers in the order they were added, so the zip
        // value is already updated when autoFill runs.
        viewBinding.fields.getChildAt(0).requireViewById<android.widget.EditText>(R.id.edit_text)
            .doAfterTextChanged { autoFill() }
    }

    private fun autoFill() {
        // 8 characters is the length of a value such as 123-4567. Any other length, shorter or
        // longer, does nothing.
        if (componentInfo.zipCodeFieldInfo.value.length != 8) return
        lifecycleOwner.lifecycleScope.launch {
            // A null result leaves every field as it is.
            val filled = viewModel.autoFillAddress(componentInfo) ?: return@launch
            val fill: (InputAddressComponentInfo) -> Unit = { apply(it) }
            // Asks first when any address line already holds a value. Answering no keeps both the
            // typed lines and the current prefecture.
            if (textItems.any { it.componentInfo.hasValue() }) {
                AlertDialog.Builder(parentView.context)
                    .setMessage(R.string.form2_address_confirm_override)
                    .setPositiveButton(android.R.string.yes, SwitchClickListener(1, fill, filled))
                    .setNegativeButton(android.R.string.no, null)
                    .show()
            } else {
                fill(filled)
            }
        }
    }

    /**
     * The prefecture is selected and the lines are written through their items, so each change is
     * validated as if the user had entered it.
     */
    private fun apply(filled: InputAddressComponentInfo) {
        prefectureItem.select(filled.prefectureFieldInfo.selectionIds)
        // Pairs fields and items by position and stops at the end of the shorter list.
        listOfNotNull(filled.cityFieldInfo, filled.address1FieldInfo, filled.address2FieldInfo, filled.address3FieldInfo)
            .zip(textItems) { info, item -> item.updateText(info.value) }
    }
}
