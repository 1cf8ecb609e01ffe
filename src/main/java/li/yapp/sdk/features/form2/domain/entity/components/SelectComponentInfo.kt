/*
 * The shared shape of selection inputs, with the value check that both plain and shop selections
 * use.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance

/**
 * An input chosen from groups of items in a bottom sheet. selectionIds holds the ids of the chosen
 * items; it is changed in place, so copies of a component share the selection.
 */
interface SelectComponentInfo : InputComponentInfo {
    val title: String
    val itemGroups: List<ItemGroup>
    val selectionIds: MutableList<String>
    val multipleSelection: Boolean
    val bottomSheetAppearance: BottomSheetAppearance

    /**
     * Only whether something is chosen counts; the ids are not checked against the items in
     * itemGroups.
     */
    override fun hasValue(): Boolean = selectionIds.isNotEmpty()

    /**
     * @property isNearLocationGroup whether the group lists the items nearest the user's location,
     * added by the app rather than given by the layout
     */
    data class ItemGroup(
        val label: String,
        val items: List<Item>,
        val isNearLocationGroup: Boolean = false,
    )

    /**
     * selectionIds hold an item's id, and the item's title is what the list of values shows.
     */
    data class Item(
        val id: String,
        val title: String,
        val description: String,
    )
}
