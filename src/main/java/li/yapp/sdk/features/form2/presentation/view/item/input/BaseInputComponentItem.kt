/*
 * Base for the form's input items. createView inflates the subclass's layout, maps that layout to
 * its binding class and passes the binding to the subclass's bind. The next-input flag must be set
 * before createView, since text items read it while binding.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputCompositeComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputSelectComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * An input component shown in a page of the form: inflates its layout and binds the component to
 * it. hasNextInputComponent tells whether another input follows it on the page (the keyboard's
 * action is then "next").
 */
abstract class BaseInputComponentItem<B : Any>(val inputComponentInfo: InputComponentInfo) {

    /**
     * Defaults to false, so an item whose flag is never set ends the page's keyboard navigation.
     */
    private var nextInputComponent = false

    val hasNextInputComponent: Boolean
        get() = nextInputComponent

    fun setHasNextInputComponent(hasNextInputComponent: Boolean) {
        nextInputComponent = hasNextInputComponent
    }

    abstract fun getLayout(): Int

    /** The binding of the item's layout on [view], as data binding's mapper gives it by layout. */
    @Suppress("UNCHECKED_CAST")
    open fun initializeViewBinding(view: View): B = when (getLayout()) {
        R.layout.item_form2_input_text_component -> ItemForm2InputTextComponentBinding.bind(view)
        R.layout.item_form2_input_select_component -> ItemForm2InputSelectComponentBinding.bind(view)
        R.layout.item_form2_input_composite_component -> ItemForm2InputCompositeComponentBinding.bind(view)
        R.layout.item_form2_input_name_component -> ItemForm2InputNameComponentBinding.bind(view)
        else -> throw IllegalArgumentException("no binding for layout ${getLayout()}")
    } as B

    abstract fun bind(viewBinding: B)

    /** Inflates the item's layout into [parent]'s context and binds it. */
    fun createView(parent: ViewGroup): View {
        // attachToRoot is false, so the view gets the parent's layout params, but the caller must
        // add it, as the address item does.
        val view = LayoutInflater.from(parent.context).inflate(getLayout(), parent, false)
        bind(initializeViewBinding(view))
        return view
    }
}
