package li.yapp.sdk.features.atom.data.api.mapper

class SpaceAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
)
