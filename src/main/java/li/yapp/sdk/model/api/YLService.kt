package li.yapp.sdk.model.api

import li.yapp.sdk.core.data.api.TabBarSettingsJSON
import li.yapp.sdk.features.ebook.data.api.BookImageListJSON
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's server API (Retrofit).
 */
interface YLService {
    @GET("tabbar.json")
    suspend fun getTabBarSettings(): TabBarSettingsJSON

    /** The settings JSON of point card 1 (my page, two views) for the user [uid]. */
    @GET("point_card1.json")
    suspend fun requestPointCard1(@Query("uid") uid: String): YLMypageJSON

    /** The page list of an image book, at the URL the book's data gives. */
    @GET
    suspend fun requestBookImageList(@Url url: String): BookImageListJSON
}
