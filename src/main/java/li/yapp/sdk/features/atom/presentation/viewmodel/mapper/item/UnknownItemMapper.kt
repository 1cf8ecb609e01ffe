/*
 * Maps an UnknownItem to an empty-item blueprint whose only content is a fixed string resource.
 * The entity's own fields are never read, so every unknown item looks the same.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

import android.content.res.Resources

/**
 * The text is looked up from the injected Resources on every map call rather than cached.
 */
class UnknownItemMapper(
    private val resources: Resources,
) : ViewBlueprintMapper<UnknownItem, EmptyItemViewBlueprint> {

    /** An item of a kind the app does not know shows a message saying it can't be shown. */
    override fun map(entity: UnknownItem): EmptyItemViewBlueprint =
        EmptyItemViewBlueprint(resources.getString(R.string.atom_unsupported_item))
}
