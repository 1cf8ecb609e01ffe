package li.yapp.sdk.features.atom.data.api.mapper

class GroupAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
)
