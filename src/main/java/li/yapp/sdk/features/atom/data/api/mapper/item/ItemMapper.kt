package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem

import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class ItemMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val accessoryMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val atomDataRemoteDataSource: AtomDataRemoteDataSource,
) {

    /** The item of the JSON's type; a type this app does not map gives an UnknownItem. */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item): Any = when (json.type) {
        else -> UnknownItem(json.type.orEmpty())
    }
}
