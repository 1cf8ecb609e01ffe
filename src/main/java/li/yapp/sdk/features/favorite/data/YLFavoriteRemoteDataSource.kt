/*
 * Calls the favourites endpoints of the app's service and turns the list response into ids. The
 * add and delete calls return nothing.
 */
package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.api.YLService

class YLFavoriteRemoteDataSource(
    private val ylService: YLService,
    private val gson: Gson,
) {
    /** The favourites list as the server sends it. */
    class FavoritesJSON(
        @SerializedName("favorites") val favorites: List<String>? = null,
    )

    /** The ids that the user has saved as favourites. */
    suspend fun getFavoriteIds(): List<String> =
        ylService.requestFavorites().charStream().use {
            /**
             * A null document and a missing favorites field both give an empty list. use closes
             * the stream either way.
             */
            gson.fromJson(it, FavoritesJSON::class.java)?.favorites.orEmpty()
        }

    suspend fun addFavorite(favoriteId: String) {
        // The body is closed unread, which releases the response.
        ylService.requestAddFavorite(favoriteId).close()
    }

    suspend fun deleteFavorite(favoriteId: String) {
        ylService.requestDeleteFavorite(favoriteId).close()
    }
}
