/*
 * Gson model of a book list response, which the list screen shows row by row.
 */
package li.yapp.sdk.features.ebook.data.api

import com.google.gson.annotations.SerializedName

/**
 * The book list of a books link: its title and its books, each with the id that its detail is
 * fetched by.
 */
data class YLBookJSON(
    @SerializedName("title") val title: String? = null,
    @SerializedName("books") val books: List<Book> = emptyList(),
) {
    /**
     * One listed book; its id, together with the screen's function id, selects the detail request.
     */
    data class Book(
        @SerializedName("id") val id: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("author") val author: String? = null,
        @SerializedName("thumbnail") val thumbnail: String? = null,
    )
}
