/*
 * Renders a name input as two rows of text fields. The standard row holds the last and first name
 * fields, and the kana row holds the optional last- and first-name kana fields; fixed-width spaces
 * separate the fields in each row. Each field is a child InputTextComponentItem inflated into its
 * row and bound at once, sharing this item's view model, lifecycle owner and parent view. Each
 * field is told whether another input follows it, in the order last, first, last kana, first kana.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.Space

import androidx.lifecycle.LifecycleOwner

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal class InputNameComponentItem(
    val componentInfo: InputNameComponentInfo,
    val viewModel: Form2ViewModel,
    val lifecycleOwner: LifecycleOwner,
    val parentView: ViewGroup
) : BaseInputComponentItem<ItemForm2InputNameComponentBinding>(componentInfo) {
    override fun getLayout(): Int = R.layout.item_form2_input_name_component
    override fun bind(viewBinding: ItemForm2InputNameComponentBinding) {
        with(componentInfo) {
            viewBinding.appearance = appearance

            val context = viewBinding.root.context
            val layoutInflater = LayoutInflater.from(context)
            val spaceWidth = context.resources.getDimensionPixelSize(R.dimen.form2_input_name_field_horizontal_margin)

            // Both rows are cleared first so that binding the same view again does not add the
            // fields a second time.
            viewBinding.standardField.removeAllViews()
            this@InputNameComponentItem.addInputTextField(
                lastNameFieldInfo,
                layoutInflater,
                viewBinding.standardField,
                true
            )
            viewBinding.standardField.addView(Space(context).apply {
                minimumWidth = spaceWidth
            })
            // The first name field is followed by another input when a last-name kana field exists
            // or this component has a next input. With no kana fields and no next input, the flag
            // is false.
            this@InputNameComponentItem.addInputTextField(
                firstNameFieldInfo,
                layoutInflater,
                viewBinding.standardField,
                lastNameKanaFieldInfo != null || hasNextInputComponent
            )

            viewBinding.kanaField.removeAllViews()
            lastNameKanaFieldInfo?.let { info ->
                this@InputNameComponentItem.addInputTextField(
                    info,
                    layoutInflater,
                    viewBinding.kanaField,
                    firstNameKanaFieldInfo != null || hasNextInputComponent
                )
            }
            // The spacer is added even when there is no last-name kana field, so the kana row can
            // hold only a spacer.
            viewBinding.kanaField.addView(Space(context).apply {
                minimumWidth = spaceWidth
            })
            firstNameKanaFieldInfo?.let { info ->
                this@InputNameComponentItem.addInputTextField(
                    info,
                    layoutInflater,
                    viewBinding.kanaField,
                    hasNextInputComponent
                )
            }
        }
    }

    fun addInputTextField(
        info: InputTextComponentInfo,
        inflater: LayoutInflater,
        layout: LinearLayout,
        hasNextInputComponent: Boolean
    ) {
        InputTextComponentItem(
            info, viewModel, lifecycleOwner, parentView
        ).run {
            val viewBinding = ItemForm2InputTextComponentBinding.inflate(inflater).also {
                // Each field is added with weight 0.5, so both fields in a row get the same
                // weight.
                layout.addView(it.root, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0.5f))
            }
            // The flag is set before bind runs on the newly inflated binding.
            setHasNextInputComponent(hasNextInputComponent)
            bind(viewBinding)
        }
    }
}
