/*
 * Turns a shop selection component into a selection whose items also carry map positions. It
 * reuses the plain selection mapper for groups, starting ids and colours, so both kinds read their
 * fields alike.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo

class BottomSheetShopParamsMapper(
    private val application: Application,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    /** A choice of shop: a selection whose items carry the shops' positions. */
    fun map(json: FormLayoutInfoJSON.ComponentJSON): InputShopSelectComponentInfo {
        val locationMap = json.itemGroups.orEmpty()
            .flatMap { it.items.orEmpty() }
            .mapNotNull { item ->
                val id = item.id
                val latitude = item.latitude
                val longitude = item.longitude
                // An item gets a position only when it has a non-empty id and both coordinates. An
                // item with an id but no coordinates still appears in the list. A repeated id
                // keeps the last position, through toMap.
                if (id.isNullOrEmpty() || latitude == null || longitude == null) {
                    null
                } else {
                    id to LatLng(latitude, longitude)
                }
            }
            .toMap()
        return InputShopSelectComponentInfo(
            key = json.key.orEmpty(),
            required = json.required ?: false,
            title = json.title.orEmpty(),
            itemGroups = bottomSheetParamsMapper.mapItemGroups(json),
            selectionIds = bottomSheetParamsMapper.mapSelectionIds(json),
            multipleSelection = json.multipleSelection ?: false,
            bottomSheetAppearance = bottomSheetParamsMapper.mapAppearance(json),
            locationMap = locationMap,
        )
    }
}
