/*
 * Gson model of an album screen. Its mutable fields start at defaults, so absent keys leave empty
 * strings, the default colours and no tracks.
 */
package li.yapp.sdk.features.music.data.api

import com.google.gson.annotations.SerializedName

/** The music screen's JSON: an album and its tracks. */
class YLMusicJSON {
    @SerializedName("id") var id: String = ""
    @SerializedName("album_name") var albumName: String = ""
    @SerializedName("artist_name") var artistName: String = ""
    @SerializedName("album_image_url") var albumImageUrl: String = ""
    @SerializedName("background_color") var backgroundColor: String = "#FFFFFF"
    @SerializedName("text_color") var textColor: String = "#000000"
    /**
     * Unlike the other fields this stays null when the key is absent, so readers must handle a
     * missing speed list.
     */
    @SerializedName("speeds") var speeds: List<Float>? = null
    @SerializedName("tracks") var tracks: List<Track> = emptyList()

    class Track {
        @SerializedName("id") var id: String = ""
        @SerializedName("title") var title: String = ""
        @SerializedName("artist") var artist: String = ""
        @SerializedName("url") var url: String = ""
        @SerializedName("mime_type") var mimeType: String = ""
        // Stays null when absent, while the other track fields default to empty strings.
        @SerializedName("image_url") var imageUrl: String? = null
    }
}
