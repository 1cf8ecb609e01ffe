/*
 * Builds a form's domain layout from the server document: pages of rows of components, the screen
 * appearance, and event tracking. Each component goes to the mapper for its type. A type that
 * isn't listed, or a component that a mapper rejects, is dropped. The form title is the default
 * for the input and list titles and for the tracking screen name.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

class FromLayoutInfoMapper(
    private val application: Application,
    private val textParamsMapper: TextParamsMapper,
    private val imageParamsMapper: ImageParamsMapper,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
    private val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    private val dateParamsMapper: DateParamsMapper,
    private val addressParamsMapper: AddressParamsMapper,
    private val nameParamsMapper: NameParamsMapper,
) {
    /** The layout from the server's document; components of a type the app doesn't know are left out. */
    fun map(json: FormLayoutInfoJSON): FormLayoutInfo {
        val title = json.title.orEmpty()
        // Only a null title falls back to the form title; an empty one from the server stays
        // empty. The progress bar defaults to gray, and a blank background URL gives no Uri.
        val appearance = json.appearance
        return FormLayoutInfo(
            title = title,
            pages = json.pages.orEmpty().map { page ->
                FormLayoutInfo.Page(
                    rows = page.rows.orEmpty().map { row ->
                        FormLayoutInfo.Row(row.components.orEmpty().mapNotNull { mapComponent(it) })
                    },
                    eventTrackingSettings = mapEventTracking(page.eventTracking),
                )
            },
            appearance = FormLayoutInfo.Appearance(
                showList = json.showList ?: false,
                input = InputScreenAppearance(appearance?.inputTitle ?: title),
                list = ListScreenAppearance(appearance?.listTitle ?: title),
                progressBarColor = appearance?.progressBarColor.toColorOr(Color.GRAY),
                backgroundImageUrl = appearance?.backgroundImageUrl
                    ?.takeIf { it.isNotBlank() }
                    ?.let { Uri.parse(it) },
            ),
            trackingScreenName = json.trackingScreenName ?: title,
            listPageEventTrackingSettings = mapEventTracking(json.listEventTracking),
        )
    }

    /**
     * Types must match exactly, including case. A null or unknown type gives null, which
     * mapNotNull drops. The row itself stays, even if that leaves it empty.
     */
    private fun mapComponent(json: FormLayoutInfoJSON.ComponentJSON): ComponentInfo? =
        when (json.type) {
            TYPE_TEXT -> inputTextParamsMapper.map(json)
            TYPE_SELECT -> bottomSheetParamsMapper.map(json)
            TYPE_SHOP_SELECT -> bottomSheetShopParamsMapper.map(json)
            TYPE_DATE -> dateParamsMapper.map(json)
            TYPE_ADDRESS -> addressParamsMapper.map(json)
            // A name without both name parts also gives null.
            TYPE_NAME -> nameParamsMapper.map(json)
            else -> null
        }

    /**
     * A missing tracking object gives an empty category and label rather than null.
     */
    private fun mapEventTracking(json: FormLayoutInfoJSON.EventTrackingJSON?) =
        FormLayoutInfo.EventTrackingSettings(
            category = json?.category.orEmpty(),
            label = json?.label.orEmpty(),
        )

    companion object {
        private const val TYPE_TEXT = "text"
        private const val TYPE_SELECT = "select"
        private const val TYPE_SHOP_SELECT = "shop_select"
        private const val TYPE_DATE = "date"
        private const val TYPE_ADDRESS = "address"
        private const val TYPE_NAME = "name"
    }
}
