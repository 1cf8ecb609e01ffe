/*
 * Lists every input of the form with a title and a display value. Tapping a row asks the shared
 * view model to move to that input, and the send button asks it to send the values. Display values
 * are rebuilt on each bind: a text's value, the titles of chosen items, a date as year/month/day,
 * or a composite's parts joined by spaces.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form2.ui.LastItemPaddingListener
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The list (or confirmation) of the form's values: each input with its value; a tap edits it on
 * its page, send posts them all.
 */
class Form2ListFragment : Fragment() {

    internal val viewModel: Form2ViewModel
        get() = form2Fragment().viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForm2ListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the list inputItems returns at this moment; later changes to it are not
        // observed.
        binding.recyclerView.adapter = ValueAdapter(viewModel.inputItems) { viewModel.moveToInput(it) }
        // Runs before every draw of the list and is given the binding and this fragment.
        binding.recyclerView.viewTreeObserver.addOnPreDrawListener(LastItemPaddingListener(binding, this))
        binding.sendButton.setOnClickListener { viewModel.sendInputValues() }
        viewModel.getRegisterButtonEnabled().observe(viewLifecycleOwner) {
            binding.sendButton.isEnabled = it
        }
        return binding.root
    }

    /** Called before each drawing of the list, once the last item's padding is set. */
    fun onListPreDraw() = Unit

    private class ValueAdapter(
        val items: List<InputComponentInfo>,
        val onClick: (InputComponentInfo) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_form2_list_value, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.requireViewById<TextView>(R.id.title).text = titleOf(item)
            holder.itemView.requireViewById<TextView>(R.id.value).text = valueOf(item)
            // Each bind sets a fresh listener for the item now at this position.
            holder.itemView.setOnClickListener { onClick(item) }
        }

        /**
         * A name takes its title from its appearance; an input of no listed kind shows its key.
         */
        private fun titleOf(item: InputComponentInfo): String = when (item) {
            is InputTextComponentInfo -> item.title
            is SelectComponentInfo -> item.title
            is InputDateComponentInfo -> item.title
            is InputAddressComponentInfo -> item.title
            is InputNameComponentInfo -> item.appearance.title
            else -> item.key
        }

        /**
         * Chosen items appear in the order of the groups, not the order of selection, and equal
         * titles appear once. A date input goes through the composite case, whose single field
         * gives Y/M/D. Empty parts are dropped before joining, so an address with only city A and
         * line B filled shows A B.
         */
        private fun valueOf(item: InputComponentInfo): String = when (item) {
            is InputTextComponentInfo -> item.value
            is SelectComponentInfo -> item.itemGroups.flatMap { it.items }
                .filter { it.id in item.selectionIds }.map { it.title }.distinct().joinToString(", ")
            is InputDateComponentInfo.Field -> if (item.hasValue()) "${item.year}/${item.month}/${item.day}" else ""
            is CompositeInputComponentInfo -> item.inputComponents.map { valueOf(it) }.filter { it.isNotEmpty() }.joinToString(" ")
            else -> ""
        }
    }
}
