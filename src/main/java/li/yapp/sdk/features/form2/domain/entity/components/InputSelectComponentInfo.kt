/*
 * A plain selection input: it carries exactly the members the selection interface requires and
 * takes its value check from there.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance

data class InputSelectComponentInfo(
    override val key: String,
    override val required: Boolean,
    override val title: String,
    override val itemGroups: List<SelectComponentInfo.ItemGroup>,
    override val selectionIds: MutableList<String>,
    override val multipleSelection: Boolean,
    override val bottomSheetAppearance: BottomSheetAppearance,
) : SelectComponentInfo
