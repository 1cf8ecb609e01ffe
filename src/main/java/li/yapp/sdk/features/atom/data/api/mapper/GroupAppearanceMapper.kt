/*
 * Builds a group's BoxAppearance from its background, its border and the shared boxAppearance
 * helper. The result matches what a block gets from the same JSON.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.BoxAppearance

class GroupAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
) {

    fun map(json: AtomLayoutJSON.Appearance?): BoxAppearance =
        boxAppearance(json, backgroundAppearanceMapper.map(json), borderAppearanceMapper.map(json))
}
