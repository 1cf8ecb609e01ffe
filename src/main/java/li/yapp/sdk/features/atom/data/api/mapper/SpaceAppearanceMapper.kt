package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Background

class SpaceAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
) {

    fun background(json: AtomLayoutJSON.Appearance?): Background = backgroundAppearanceMapper.map(json)
}
