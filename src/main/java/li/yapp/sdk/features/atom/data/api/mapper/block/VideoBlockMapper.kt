package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class VideoBlockMapper(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
)
