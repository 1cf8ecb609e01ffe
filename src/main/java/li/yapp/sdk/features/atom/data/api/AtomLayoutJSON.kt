/*
 * Gson model of an atom page's layout, nested as layout, then page, space, groups, blocks and
 * items. Every field is nullable and defaults to null, so a key missing from the response stays
 * null. The mappers supply the real defaults when they read these fields. Link, Appearance and
 * TextAppearance sit at the top level because groups, blocks, items and buttons all share them.
 * Since every constructor parameter has a default, Kotlin also generates a no-argument constructor
 * for Gson to use. LayoutMapper walks this tree top-down, and each level is handled by its own
 * mapper.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/** The layout of an atom page as the server sends it. */
data class AtomLayoutJSON(
    @SerializedName("layout") val layout: Layout? = null,
) {
    /**
     * LayoutMapper reads layout?.page. If layout or page is missing, the result is a page with an
     * empty title and no groups.
     */
    data class Layout(
        @SerializedName("page") val page: Page? = null,
    ) {
        /**
         * A null title becomes an empty string in BasicPage.
         */
        data class Page(
            @SerializedName("title") val title: String? = null,
            @SerializedName("space") val space: Space? = null,
        ) {
            /**
             * Of the space's appearance, only the background colour and image are used, through
             * SpaceAppearanceMapper. Its margin, padding, border, radius and elevation are
             * ignored. Groups keep their JSON order.
             */
            data class Space(
                @SerializedName("appearance") val appearance: Appearance? = null,
                @SerializedName("groups") val groups: List<Group>? = null,
            ) {
                /**
                 * LayoutMapper turns "wrap" into a WrapGroup and every other value, null included,
                 * into a VerticalGroup. Its appearance becomes a BoxAppearance through
                 * GroupAppearanceMapper.
                 */
                data class Group(
                    /** "vertical" or "wrap". */
                    @SerializedName("type") val type: String? = null,
                    @SerializedName("appearance") val appearance: Appearance? = null,
                    @SerializedName("blocks") val blocks: List<Block>? = null,
                ) {
                    /**
                     * BlockMapper chooses the block mapper from type. A type it does not list
                     * gives an UnknownBlock that keeps the type string. Each block mapper reads
                     * only the fields its kind uses. For a carousel, missing loopEnabled,
                     * dividerWidth and itemWidthFraction become false, 0 and 1.
                     */
                    data class Block(
                        /** "title", "title_button", ... */
                        @SerializedName("type") val type: String? = null,
                        @SerializedName("appearance") val appearance: Appearance? = null,
                        @SerializedName("text") val text: String? = null,
                        @SerializedName("text_appearance") val textAppearance: TextAppearance? = null,
                        @SerializedName("button") val button: Button? = null,
                        @SerializedName("data_source") val dataSource: DataSource? = null,
                        @SerializedName("items") val items: List<Item>? = null,
                        /** The part of the block's width that one item takes (carousel, horizontal scroll). */
                        @SerializedName("item_width_fraction") val itemWidthFraction: Float? = null,
                        /** Carousel: the gap between items as a part of the width; horizontal scroll: in dp. */
                        @SerializedName("divider_width") val dividerWidth: Float? = null,
                        /** Grid: the number of items in a row. */
                        @SerializedName("column_count") val columnCount: Int? = null,
                        @SerializedName("video") val video: Video? = null,
                        @SerializedName("loop_enabled") val loopEnabled: Boolean? = null,
                        @SerializedName("animation") val animation: Animation? = null,
                        @SerializedName("pagination_control") val paginationControl: PaginationControl? = null,
                        @SerializedName("indicator") val indicator: Indicator? = null,
                    ) {
                        /** An item of a carousel or horizontal scroll block; its kind is [type]. */
                        data class Item(
                            @SerializedName("type") val type: String? = null,
                            @SerializedName("image") val image: String? = null,
                            /** "top" or "bottom" (vertical items), "start" or "end" (horizontal items). */
                            @SerializedName("image_position") val imagePosition: String? = null,
                            @SerializedName("image_aspect_ratio") val imageAspectRatio: String? = null,
                            @SerializedName("texts") val texts: List<String>? = null,
                            @SerializedName("text_appearance") val textAppearance: TextAppearance? = null,
                            @SerializedName("link") val link: Link? = null,
                            /** Video item: its video, the box around it and how the block's videos play ("play_one_once", ...). */
                            @SerializedName("video") val video: Video? = null,
                            @SerializedName("appearance") val appearance: Appearance? = null,
                            @SerializedName("video_play_type") val videoPlayType: String? = null,
                            @SerializedName("event_tracking") val eventTracking: Map<String, String>? = null,
                            @SerializedName("accessories") val accessories: List<Accessory>? = null,
                            @SerializedName("disclosure_indicator") val disclosureIndicator: DisclosureIndicator? = null,
                            /** Horizontal items: the image's share of the item's width. */
                            @SerializedName("image_width_fraction") val imageWidthFraction: Float? = null,
                            /** Card items: "top", "center" or "bottom", and the gradient's top and bottom colours. */
                            @SerializedName("text_position") val textPosition: String? = null,
                            @SerializedName("overlay_colors") val overlayColors: List<String>? = null,
                        ) {
                            // AccessoryMapper keeps only the accessories whose area equals the
                            // requested one. It turns position into a place name: "top_left"
                            // becomes "TopLeft". A missing width or height becomes 40 or 20 dp,
                            // and a missing background colour becomes 0.
                            data class Accessory(
                                /** "image" (inner places), "text" or "contents" (outer places). */
                                @SerializedName("area") val area: String? = null,
                                /** "top_left", "right_center", ... */
                                @SerializedName("position") val position: String? = null,
                                @SerializedName("text") val text: String? = null,
                                @SerializedName("background_color") val backgroundColor: String? = null,
                                @SerializedName("width") val width: Float? = null,
                                @SerializedName("height") val height: Float? = null,
                            )

                            data class DisclosureIndicator(
                                /** "contents" or "text_contents". */
                                @SerializedName("position") val position: String? = null,
                                @SerializedName("color") val color: String? = null,
                            )
                        }

                        /** A video player block's video. */
                        data class Video(
                            @SerializedName("url") val url: String? = null,
                            @SerializedName("placeholder_image") val placeholderImage: String? = null,
                            /** "16:9" */
                            @SerializedName("aspect_ratio") val aspectRatio: String? = null,
                            @SerializedName("repeat") val repeat: Boolean? = null,
                            @SerializedName("background_color") val backgroundColor: String? = null,
                            @SerializedName("corner_radius") val cornerRadius: Float? = null,
                        )

                        /**
                         * The carousel defaults are: auto scroll off, a 3000 interval, scale off
                         * and a transition of 400. The transition is divided by 1000 when mapped,
                         * so 400 becomes 0.4.
                         */
                        data class Animation(
                            @SerializedName("auto_scroll") val autoScroll: Boolean? = null,
                            /** In milliseconds. */
                            @SerializedName("auto_scroll_interval") val autoScrollInterval: Long? = null,
                            @SerializedName("scale") val scale: Boolean? = null,
                            @SerializedName("transition_duration") val transitionDuration: Int? = null,
                        )

                        /**
                         * When mapped, hidden defaults to false. A missing image becomes a null
                         * Uri, not an empty one. Size defaults to 24 dp and offset to 0 dp.
                         */
                        data class PaginationControl(
                            @SerializedName("hidden") val hidden: Boolean? = null,
                            @SerializedName("left_image") val leftImage: String? = null,
                            @SerializedName("right_image") val rightImage: String? = null,
                            @SerializedName("size") val size: Float? = null,
                            @SerializedName("offset") val offset: Float? = null,
                        )

                        /**
                         * Shape "line" maps to LINE, "circle" or a missing shape to CIRCLE, and
                         * any other string to NONE. Size is used both as the circle size and as
                         * the line height (8 dp by default). Gap is used both as the circle gap
                         * and as the line gap (8 dp by default).
                         */
                        data class Indicator(
                            @SerializedName("hidden") val hidden: Boolean? = null,
                            /** "circle" or "line". */
                            @SerializedName("shape") val shape: String? = null,
                            /** "bottom" or "overlap". */
                            @SerializedName("position") val position: String? = null,
                            @SerializedName("color") val color: String? = null,
                            @SerializedName("active_color") val activeColor: String? = null,
                            @SerializedName("size") val size: Float? = null,
                            @SerializedName("gap") val gap: Float? = null,
                            @SerializedName("line_width") val lineWidth: Float? = null,
                            @SerializedName("rounded") val rounded: Boolean? = null,
                            @SerializedName("offset") val offset: Float? = null,
                        )

                        /**
                         * ButtonBlockMapper keeps only the font of the text appearance. A link
                         * without an href becomes Action("", ""). A missing colour becomes 0, and
                         * missing event tracking becomes an empty map.
                         */
                        data class Button(
                            @SerializedName("text") val text: String? = null,
                            @SerializedName("text_appearance") val textAppearance: TextAppearance? = null,
                            @SerializedName("color") val color: String? = null,
                            @SerializedName("gap") val gap: Float? = null,
                            @SerializedName("link") val link: Link? = null,
                            @SerializedName("event_tracking") val eventTracking: Map<String, String>? = null,
                            /** Button block: the icons' image URLs. */
                            @SerializedName("left_icon") val leftIcon: String? = null,
                            @SerializedName("right_icon") val rightIcon: String? = null,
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

    /**
     * ActionMapper returns null when href is null or empty. A missing type becomes an empty
     * string.
     */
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

    /**
     * TextAppearanceMapper fills the defaults: colour 0xFF000000, size 14 sp, typeface 0 and 0
     * lines. Besides the listed align values it also accepts "right" as END. Any other value gives
     * START.
     */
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
