package li.yapp.sdk.features.form2.domain.entity.components

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance

/**
 * A choice of shop. locationMap gives each shop's position by item id, for the shops that have one.
 */
data class InputShopSelectComponentInfo(
    override val key: String,
    override val required: Boolean,
    override val title: String,
    override val itemGroups: List<SelectComponentInfo.ItemGroup>,
    override val selectionIds: MutableList<String>,
    override val multipleSelection: Boolean,
    override val bottomSheetAppearance: BottomSheetAppearance,
    val locationMap: Map<String, LatLng>,
) : SelectComponentInfo
