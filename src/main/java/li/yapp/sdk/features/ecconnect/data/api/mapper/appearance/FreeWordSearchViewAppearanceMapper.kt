/*
 * Groups the container, icon, list border, text and edit text mappers for the free-word search
 * view; its EditTextAppearanceMapper holds another TextAppearanceMapper.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class FreeWordSearchViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
)
