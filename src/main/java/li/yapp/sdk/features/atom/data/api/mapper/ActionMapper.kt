/*
 * Turns a link JSON into an Action, or null when there is nothing to follow.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.action.Action

class ActionMapper {

    /** The link's action, or null when it has no href. */
    fun map(json: AtomLayoutJSON.Link?): Action? {
        // Both a null and an empty href give null.
        val href = json?.href?.takeIf { it.isNotEmpty() } ?: return null
        return Action(href = href, type = json.type.orEmpty())
    }
}
