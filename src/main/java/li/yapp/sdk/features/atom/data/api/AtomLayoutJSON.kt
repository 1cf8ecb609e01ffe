package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/** The layout of an atom page as the server sends it. */
data class AtomLayoutJSON(
    @SerializedName("layout") val layout: Layout? = null,
) {
    data class Layout(
        @SerializedName("page") val page: Page? = null,
    ) {
        data class Page(
            @SerializedName("title") val title: String? = null,
            @SerializedName("space") val space: Space? = null,
        ) {
            data class Space(
                @SerializedName("appearance") val appearance: Appearance? = null,
                @SerializedName("groups") val groups: List<Group>? = null,
            ) {
                data class Group(
                    /** "vertical" or "wrap". */
                    @SerializedName("type") val type: String? = null,
                    @SerializedName("appearance") val appearance: Appearance? = null,
                    @SerializedName("blocks") val blocks: List<Block>? = null,
                ) {
                    data class Block(
                        /** "title", "title_button", ... */
                        @SerializedName("type") val type: String? = null,
                        @SerializedName("appearance") val appearance: Appearance? = null,
                        @SerializedName("text") val text: String? = null,
                        @SerializedName("text_appearance") val textAppearance: TextAppearance? = null,
                        @SerializedName("button") val button: Button? = null,
                        @SerializedName("data_source") val dataSource: DataSource? = null,
                    ) {
                        data class Button(
                            @SerializedName("text") val text: String? = null,
                            @SerializedName("text_appearance") val textAppearance: TextAppearance? = null,
                            @SerializedName("color") val color: String? = null,
                            @SerializedName("gap") val gap: Float? = null,
                            @SerializedName("link") val link: Link? = null,
                            @SerializedName("event_tracking") val eventTracking: Map<String, String>? = null,
                        )

                        /** Where the block's items come from. */
                        data class DataSource(
                            @SerializedName("url") val url: String? = null,
                            @SerializedName("use_geolocation") val useGeolocation: Boolean = false,
                        )
                    }
                }
            }
        }
    }

    data class Link(
        @SerializedName("href") val href: String? = null,
        @SerializedName("type") val type: String? = null,
    )

    /** A box appearance; edge lists are [left, top, right, bottom] in dp. */
    data class Appearance(
        @SerializedName("background_color") val backgroundColor: String? = null,
        @SerializedName("background_image") val backgroundImage: String? = null,
        @SerializedName("border_color") val borderColor: String? = null,
        @SerializedName("border_width") val borderWidth: List<Float>? = null,
        @SerializedName("margin") val margin: List<Float>? = null,
        @SerializedName("padding") val padding: List<Float>? = null,
        @SerializedName("corner_radius") val cornerRadius: Float? = null,
        @SerializedName("elevation") val elevation: Float? = null,
    )

    data class TextAppearance(
        @SerializedName("color") val color: String? = null,
        @SerializedName("size") val size: Float? = null,
        /** 0 normal, 1 bold, 2 italic, 3 bold italic. */
        @SerializedName("typeface") val typeface: Int? = null,
        @SerializedName("lines") val lines: Int? = null,
        /** "start", "center" or "end". */
        @SerializedName("align") val align: String? = null,
    )
}
