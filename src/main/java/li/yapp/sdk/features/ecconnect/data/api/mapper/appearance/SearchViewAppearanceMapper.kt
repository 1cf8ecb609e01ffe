/*
 * Groups the search view's mappers, including PriceTextBoxAppearanceMapper, which brings its own
 * container and text mappers alongside those held here.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class SearchViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
)
