/*
 * Brings Android Resources and six appearance mappers into one object, which
 * YLEcConnectSearchRepository takes. Container and text mappers reach it both directly and inside
 * PriceTextBoxAppearanceMapper, which takes them too. Every dependency comes through the
 * constructor and is kept private, and the class declares no other members.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper

import android.content.res.Resources
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper

class SearchItemMapper(
    private val resources: Resources,
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
)
