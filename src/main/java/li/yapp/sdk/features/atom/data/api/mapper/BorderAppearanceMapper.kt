package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * Builds a Border from an appearance: the colour defaults to 0, and the width list follows the
 * rectDp rules.
 */
class BorderAppearanceMapper {

    fun map(json: AtomLayoutJSON.Appearance?): Border =
        Border(color = parseColor(json?.borderColor, 0), width = rectDp(json?.borderWidth))
}
