package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * An input component shown in a page of the form: inflates its layout and binds the component to
 * it. hasNextInputComponent tells whether another input follows it on the page (the keyboard's
 * action is then "next").
 */
abstract class BaseInputComponentItem<B : Any>(val inputComponentInfo: InputComponentInfo) {

    private var nextInputComponent = false

    val hasNextInputComponent: Boolean
        get() = nextInputComponent

    fun setHasNextInputComponent(hasNextInputComponent: Boolean) {
        nextInputComponent = hasNextInputComponent
    }

    abstract fun getLayout(): Int

    abstract fun initializeViewBinding(view: View): B

    abstract fun bind(viewBinding: B)

    /** Inflates the item's layout into [parent]'s context and binds it. */
    fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(getLayout(), parent, false)
        bind(initializeViewBinding(view))
        return view
    }
}
