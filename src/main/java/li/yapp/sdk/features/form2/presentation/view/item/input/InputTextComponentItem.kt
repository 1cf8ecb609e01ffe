/*
 * Binds a text component to an EditText. The keyboard type, the IME action and the initial text
 * come from the info. Every edit writes the value back and reports the old value to the view
 * model, and losing focus asks the view model for its focus-loss check. updateText lets other
 * items, such as the address block, fill the field through the same path.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A text field: what is typed goes into the component and through its validator, leaving the
 * field validates it, and its messages show below it. A field that takes barcodes has a scan
 * button.
 */
internal class InputTextComponentItem(
    val componentInfo: InputTextComponentInfo,
    val viewModel: Form2ViewModel,
    val lifecycleOwner: LifecycleOwner,
    val parentView: ViewGroup
) : BaseInputComponentItem<ItemForm2InputTextComponentBinding>(componentInfo) {

    private var binding: ItemForm2InputTextComponentBinding? = null

    override fun getLayout(): Int = R.layout.item_form2_input_text_component

    override fun bind(viewBinding: ItemForm2InputTextComponentBinding) {
        binding = viewBinding
        viewBinding.title.text = componentInfo.title
        viewBinding.editText.hint = componentInfo.placeholder
        // The when covers every input type. Zip codes share the phone keyboard with telephone
        // numbers.
        viewBinding.editText.inputType = when (componentInfo.inputType) {
            InputTextComponentInfo.InputType.MULTI_LINE_TEXT -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            InputTextComponentInfo.InputType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            InputTextComponentInfo.InputType.TEL, InputTextComponentInfo.InputType.ZIP_CODE -> InputType.TYPE_CLASS_PHONE
            InputTextComponentInfo.InputType.NUMBER -> InputType.TYPE_CLASS_NUMBER
            InputTextComponentInfo.InputType.TEXT -> InputType.TYPE_CLASS_TEXT
        }
        // Reads the flag the parent set before createView. The last field of a page gets the done
        // action.
        viewBinding.editText.imeOptions =
            if (hasNextInputComponent) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
        // The text is set before the watcher is added, so filling in the initial value reports no
        // change.
        viewBinding.editText.setText(componentInfo.value)
        viewBinding.editText.doAfterTextChanged { text ->
            val oldValue = componentInfo.value
            // A null editable is stored as an empty string.
            componentInfo.value = text?.toString().orEmpty()
            viewModel.onComponentValueChanged(componentInfo, oldValue)
        }
        viewBinding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.onComponentLostFocus(componentInfo)
        }
        viewModel.errorMessageForComponent(componentInfo).observe(lifecycleOwner) { messages ->
            viewBinding.error.text = messages.joinToString("\n")
        }
        // Any non-zero mask shows the button, and the same mask is passed with the scan request.
        // With zero, the button keeps the visibility its layout gives it.
        if (componentInfo.availableBarcodeTypes != 0) {
            viewBinding.barcodeButton.visibility = View.VISIBLE
            viewBinding.barcodeButton.setOnClickListener {
                viewModel.scanBarCode(componentInfo, componentInfo.availableBarcodeTypes)
            }
        }
    }

    /** Puts [text] into the field as if typed, so that it is validated. */
    fun updateText(text: String) {
        // A bound field takes the text through setText, whose watcher stores it and notifies the
        // view model. An unbound item does the same two steps by hand.
        val editText = binding?.editText
        if (editText != null) {
            editText.setText(text)
        } else {
            val oldValue = componentInfo.value
            componentInfo.value = text
            viewModel.onComponentValueChanged(componentInfo, oldValue)
        }
    }
}
