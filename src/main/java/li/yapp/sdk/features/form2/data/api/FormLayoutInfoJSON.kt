/*
 * Gson shapes of a form layout: the form holds pages, pages hold rows, rows hold components, and
 * selection components hold item groups of items. Every field is nullable, so any of them may be
 * absent. FromLayoutInfoMapper and its helpers supply the defaults.
 */
package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName

/**
 * A form's layout document from the app's server.
 */
data class FormLayoutInfoJSON(
    @SerializedName("title") val title: String?,
    @SerializedName("tracking_screen_name") val trackingScreenName: String?,
    @SerializedName("show_list") val showList: Boolean?,
    @SerializedName("appearance") val appearance: AppearanceJSON?,
    @SerializedName("list_event_tracking") val listEventTracking: EventTrackingJSON?,
    @SerializedName("pages") val pages: List<PageJSON>?,
) {
    /**
     * A null input or list title falls back to the form title. The progress bar colour falls back
     * to gray, and a blank image URL gives no image.
     */
    data class AppearanceJSON(
        @SerializedName("input_title") val inputTitle: String?,
        @SerializedName("list_title") val listTitle: String?,
        @SerializedName("progress_bar_color") val progressBarColor: String?,
        @SerializedName("background_image_url") val backgroundImageUrl: String?,
    )

    /**
     * A missing object or field becomes empty strings when mapped.
     */
    data class EventTrackingJSON(
        @SerializedName("category") val category: String?,
        @SerializedName("label") val label: String?,
    )

    /**
     * Each page carries its own event tracking, apart from the list page's.
     */
    data class PageJSON(
        @SerializedName("event_tracking") val eventTracking: EventTrackingJSON?,
        @SerializedName("rows") val rows: List<RowJSON>?,
    )

    /**
     * When the row is mapped, two kinds of component are dropped from it: those of an unknown
     * type, and names that lack a part they need.
     */
    data class RowJSON(
        @SerializedName("components") val components: List<ComponentJSON>?,
    )

    /**
     * One component. type tells which of the other fields apply: input_type, placeholder,
     * max_length, barcode_types and value for text; item_groups, multiple_selection and the
     * bottom sheet colours for selections; value ("yyyy-MM-dd") for dates; fields for the parts
     * of an address (zip_code, prefecture, city, address1, address2, address3).
     */
    data class ComponentJSON(
        @SerializedName("type") val type: String?,
        @SerializedName("key") val key: String?,
        @SerializedName("required") val required: Boolean?,
        @SerializedName("title") val title: String?,
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("input_type") val inputType: String?,
        @SerializedName("max_length") val maxLength: Int?,
        @SerializedName("barcode_types") val barcodeTypes: Int?,
        @SerializedName("value") val value: String?,
        @SerializedName("multiple_selection") val multipleSelection: Boolean?,
        @SerializedName("item_groups") val itemGroups: List<ItemGroupJSON>?,
        @SerializedName("bottom_sheet_background_color") val bottomSheetBackgroundColor: String?,
        @SerializedName("bottom_sheet_text_color") val bottomSheetTextColor: String?,
        @SerializedName("fields") val fields: Map<String, ComponentJSON>?,
    )

    /**
     * When the group is mapped, items without an id are dropped. The group stays even if that
     * leaves it empty.
     */
    data class ItemGroupJSON(
        @SerializedName("label") val label: String?,
        @SerializedName("items") val items: List<ItemJSON>?,
    )

    /** A selection item; a shop also gives its position. */
    data class ItemJSON(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
    )
}
