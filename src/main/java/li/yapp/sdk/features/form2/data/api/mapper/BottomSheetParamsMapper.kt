/*
 * Turns a selection component into a bottom-sheet selection: its item groups, the ids selected at
 * the start, and the sheet's colours. The three helpers are public, so the shop selection mapper
 * builds the same parts for its own type.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

class BottomSheetParamsMapper(
    private val application: Application,
) {
    /** A selection from its component; the items whose ids the value lists start selected. */
    fun map(json: FormLayoutInfoJSON.ComponentJSON): InputSelectComponentInfo =
        InputSelectComponentInfo(
            key = json.key.orEmpty(),
            required = json.required ?: false,
            title = json.title.orEmpty(),
            itemGroups = mapItemGroups(json),
            selectionIds = mapSelectionIds(json),
            multipleSelection = json.multipleSelection ?: false,
            bottomSheetAppearance = mapAppearance(json),
        )

    /**
     * Items with a null or empty id are dropped, but their group stays, even if left empty. Other
     * nulls become empty strings.
     */
    fun mapItemGroups(json: FormLayoutInfoJSON.ComponentJSON): List<SelectComponentInfo.ItemGroup> =
        json.itemGroups.orEmpty().map { group ->
            SelectComponentInfo.ItemGroup(
                label = group.label.orEmpty(),
                items = group.items.orEmpty()
                    .filter { !it.id.isNullOrEmpty() }
                    .map { item ->
                        SelectComponentInfo.Item(
                            id = item.id.orEmpty(),
                            title = item.title.orEmpty(),
                            description = item.description.orEmpty(),
                        )
                    },
            )
        }

    /** The ids in the component's value, comma separated, that name one of its items. */
    fun mapSelectionIds(json: FormLayoutInfoJSON.ComponentJSON): MutableList<String> {
        val itemIds = json.itemGroups.orEmpty().flatMap { it.items.orEmpty() }.mapNotNull { it.id }.toSet()
        // Ids keep the value's order, not the items' order. With items a and b, the value "b,
        // a,zz,b" gives b then a: zz names no item, and the second b is a repeat.
        val ids = json.value.orEmpty().split(',').map { it.trim() }.filter { it in itemIds }.distinct()
        // A single selection keeps only the first id, so that example gives b alone.
        return (if (json.multipleSelection == true) ids else ids.take(1)).toMutableList()
    }

    /**
     * Colours that are unset or can't be parsed give a white sheet with black text.
     */
    fun mapAppearance(json: FormLayoutInfoJSON.ComponentJSON): BottomSheetAppearance =
        BottomSheetAppearance(
            title = json.title.orEmpty(),
            backgroundColor = json.bottomSheetBackgroundColor.toColorOr(Color.WHITE),
            textColor = json.bottomSheetTextColor.toColorOr(Color.BLACK),
        )
}
