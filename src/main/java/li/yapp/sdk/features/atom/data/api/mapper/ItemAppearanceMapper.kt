package li.yapp.sdk.features.atom.data.api.mapper

/**
 * Holds the background, border, image, text and disclosure-indicator mappers it is given; it
 * declares no methods of its own.
 */
class ItemAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
    private val imageAppearanceMapper: ImageAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val disclosureIndicatorAppearanceMapper: DisclosureIndicatorAppearanceMapper,
)
