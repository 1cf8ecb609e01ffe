/*
 * Declares the server endpoints that Retrofit implements at runtime, each as a suspend call.
 * Methods with a fixed path resolve against the Retrofit base URL, while those taking @Url use the
 * absolute address from a link or JSON field instead. @Path values are percent-encoded into the
 * path, @Query and @QueryMap values are added to the query string, and @FormUrlEncoded methods
 * send their @Field values as a form body. Typed returns are parsed by the configured converter,
 * ResponseBody returns leave the raw body to the caller, and retrofit2.Response returns let the
 * caller read the status itself.
 */
package li.yapp.sdk.model.api

import li.yapp.sdk.core.data.api.TabBarSettingsJSON
import li.yapp.sdk.features.ebook.data.api.BookImageListJSON
import li.yapp.sdk.features.form2.data.api.Form2AddressJSON
import li.yapp.sdk.features.form2.data.api.Form2SendRequestJSON
import li.yapp.sdk.features.form2.data.api.Form2SendResultJSON
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's server API (Retrofit).
 */
interface YLService {
    /**
     * A relative path like tabbar.json resolves under the base URL, which Retrofit requires to end
     * with a slash; a leading slash here would instead point at the host's root. Because the
     * method suspends and returns the body type directly, a non-2xx status throws Retrofit's
     * HttpException and a network failure throws an IOException. Callers therefore catch them, as
     * VideoDetailContentUseCase does with runCatching for the video detail.
     */
    @GET("tabbar.json")
    suspend fun getTabBarSettings(): TabBarSettingsJSON

    /**
     * Only requestLogin and requestPasswordResetMail return retrofit2.Response, so they alone
     * report a refused request through the status code instead of throwing; every other method
     * throws on an error status. A body that the converter can't parse into the declared type
     * throws as well, so the return value alone doesn't tell a bad body from a failed request.
     */
    @GET("review/settings.json")
    suspend fun getReviewSettings(): li.yapp.sdk.core.data.api.ReviewSettingsJSON

    /** The settings JSON of point card 1 (my page, two views) for the user [uid]. */
    @GET("point_card1.json")
    suspend fun requestPointCard1(@Query("uid") uid: String): YLMypageJSON

    /** The point card data of the logged-in user (an atom point card block), sent with the login's cookie. */
    @GET
    suspend fun requestAtomPointCardData(@Url url: String, @retrofit2.http.Header("Cookie") cookie: String): li.yapp.sdk.features.atom.data.api.PointCardDataJSON

    /** A point card (type 2) of the logged-in member, at the URL of its link, sent with the login's cookie. */
    @GET
    suspend fun requestPointCard2(@Url url: String, @retrofit2.http.Header("Cookie") cookie: String): li.yapp.sdk.features.point2.data.api.YLPointCardJSON

    /** The page list of an image book, at the URL the book's data gives. */
    @GET
    suspend fun requestBookImageList(@Url url: String): BookImageListJSON
    /** The layout of the form with the given id. */
    @GET("form2/{formId}.json")
    suspend fun getForm2Layout(@Path("formId") formId: String): FormLayoutInfoJSON

    /** Sends a form's values; the answer names the screen to open next. */
    @POST("form2/{formId}/send")
    suspend fun sendForm2(
        @Path("formId") formId: String,
        @Body body: Form2SendRequestJSON,
    ): Form2SendResultJSON

    /** The address for a zip code written as "123-4567". */
    @GET("form2/address/{zipCode}.json")
    suspend fun getForm2Address(@Path("zipCode") zipCode: String): Form2AddressJSON

    /** The layout of an atom screen, at the screen's link. */
    @GET
    suspend fun getAtomLayout(@Url url: String): li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
    /** The layout of the news article [prId]; [loadProps] go along as query parameters. */
    @GET("news/{prId}.json")
    suspend fun requestPrDetailLayout(
        @Path("prId") prId: String,
        @retrofit2.http.QueryMap loadProps: Map<String, String>,
    ): li.yapp.sdk.features.news.data.api.YLPrJSON

    /** Likes a news article. */
    @POST("news/like")
    suspend fun requestPrLike(@Body body: li.yapp.sdk.features.news.data.api.LikeRequestBody): okhttp3.ResponseBody

    /** Dislikes a news article. */
    @POST("news/dislike")
    suspend fun requestPrDislike(@Body body: li.yapp.sdk.features.news.data.api.LikeRequestBody): okhttp3.ResponseBody

    /** The layout of an animation-layout home, at the URL of its link. */
    @GET
    suspend fun requestAnimationLayout(@Url url: String): li.yapp.sdk.features.animationlayout.data.api.AnimationLayoutJSON

    /** The layout of a free-layout page (or popup), at the URL of its link. */
    @GET
    suspend fun requestBioLayout(@Url url: String): li.yapp.sdk.features.freelayout.data.api.YLBioJSON

    /** A coupon list, at the URL of its link. */
    @GET
    suspend fun requestCouponList(@Url url: String): li.yapp.sdk.features.coupon.data.api.YLCouponListJSON

    /** The coupon [id], alone. */
    @GET("coupon/detail/{id}.json")
    suspend fun requestCouponDetail(@Path("id") id: String): li.yapp.sdk.features.coupon.data.api.YLCouponListJSON

    /** Tells the server that a coupon has been used. */
    @POST("coupon/use")
    suspend fun requestUseCoupon(@Body body: li.yapp.sdk.features.coupon.data.api.YLCouponUseRequestBody): okhttp3.ResponseBody

    /** The album of a music screen, at the URL of its link. */
    @GET
    suspend fun requestMusic(@Url url: String): li.yapp.sdk.features.music.data.api.YLMusicJSON
    /** The book list of a books link. */
    @GET
    suspend fun requestBookList(@Url url: String): li.yapp.sdk.features.ebook.data.api.YLBookJSON

    /** The detail of the book [bookId] of the books screen [functionId]. */
    @GET("book/{functionId}/books/{bookId}.json")
    suspend fun requestBookDetail(
        @Path("functionId") functionId: String,
        @Path("bookId") bookId: String,
    ): li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
    /** A scroll menu (its settings and tabs), at the link of its tab. */
    @GET
    suspend fun getScrollMenu(@Url url: String): li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
    /** The login screen's settings (logo, button colours). */
    @GET("auth/auth.json")
    suspend fun requestAuthSettings(): li.yapp.sdk.features.auth.data.api.AuthJSON

    /** Logs in with an id and password; the server answers 200, or refuses with a message. */
    @retrofit2.http.FormUrlEncoded
    @POST("auth/login")
    suspend fun requestLogin(
        @retrofit2.http.Field("id") id: String,
        @retrofit2.http.Field("password") password: String,
    ): retrofit2.Response<okhttp3.ResponseBody>

    /** Asks the server to mail a password reset to [email]. */
    @retrofit2.http.FormUrlEncoded
    @POST("auth/password_reset")
    suspend fun requestPasswordResetMail(
        @retrofit2.http.Field("email") email: String,
    ): retrofit2.Response<okhttp3.ResponseBody>

    /** The photos of the photo detail [photoDetailId] (of the list [terminalId]). */
    @GET("photo/{photoDetailId}.json")
    suspend fun getPhotoDetail(
        @Path("photoDetailId") photoDetailId: String,
        @Query("id") terminalId: String,
    ): li.yapp.sdk.features.photo.data.api.YLPhotoDetailJSON
    /** The shops of a shop link, with the screen's design. */
    @GET
    suspend fun requestShopList(@Url url: String): li.yapp.sdk.features.shop.data.api.YLShopJSON

    /** The ids the user has saved as favourites: {"favorites": [ids]}. */
    @GET("favorite/favorites.json")
    suspend fun requestFavorites(): okhttp3.ResponseBody

    /** Saves the favourite [id]. */
    @retrofit2.http.FormUrlEncoded
    @POST("favorite/add")
    suspend fun requestAddFavorite(@retrofit2.http.Field("id") id: String): okhttp3.ResponseBody

    /** Removes the favourite [id]. */
    @retrofit2.http.FormUrlEncoded
    @POST("favorite/delete")
    suspend fun requestDeleteFavorite(@retrofit2.http.Field("id") id: String): okhttp3.ResponseBody

    /** Checks the user in at the shop [id] from where they are (GPS check-in). */
    @retrofit2.http.FormUrlEncoded
    @POST("checkin/send")
    suspend fun requestCheckin(
        @retrofit2.http.Field("id") id: String,
        @retrofit2.http.Field("latitude") latitude: Double,
        @retrofit2.http.Field("longitude") longitude: Double,
    ): okhttp3.ResponseBody

    /** The detail of the video [videoId] of the video content [contentId]. */
    @GET("video/{contentId}/{videoId}.json")
    suspend fun getVideoDetail(
        @Path("contentId") contentId: String,
        @Path("videoId") videoId: String,
    ): li.yapp.sdk.features.video.data.api.VideoDetailJSON
    /** The photo frames' layout, at the URL the screen's link gives. */
    @GET
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE") // the frames JSON is internal to the photo frame feature
    suspend fun requestPhotoFrameLayout(@Url url: String): li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON

    /** The EC shop's product list, at the URL of its link. */
    @GET
    suspend fun requestEcConnectList(@Url url: String): li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
}
