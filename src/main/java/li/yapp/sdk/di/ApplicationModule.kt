/*
 * Creates the application-scope objects the graph takes from Android system services, location
 * services, Room, Retrofit, Coil and Gson, each built from the context or application passed in.
 * The methods are independent of each other. Only provideCoilImageLoader takes another provided
 * object, the OkHttpClient.
 */
package li.yapp.sdk.di

import android.accounts.AccountManager
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager
import androidx.room.Room
import coil.ImageLoader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.support.YLTangerine
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application-wide objects that come from Android or a library.
 */
class ApplicationModule {

    fun accountManager(context: Context): AccountManager = AccountManager.get(context)

    fun provideAnalyticsManager(): AnalyticsManager = AnalyticsManager()

    /**
     * Casts the running Application and throws ClassCastException if the app's Application class
     * is not a BaseApplication.
     */
    fun customApplication(application: Application): BaseApplication = application as BaseApplication

    /**
     * Returns the process-wide WebView cookie store, so every holder shares the same cookies.
     */
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    fun provideDateTime(): DateTime = DateTime()

    /**
     * If the system service is null, the non-null cast throws.
     */
    fun downloadManager(context: Context): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** Play services' fused location can't run here: its stand-in answers from the LocationManager. */
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        stub.location.FusedLocationStandIn(context)

    /**
     * Returns a new Gson with default settings on every call.
     */
    fun provideGson(): Gson = Gson()

    /**
     * Image requests go through the OkHttpClient passed in, so its interceptors and timeouts apply
     * to image loads as well.
     */
    fun provideCoilImageLoader(context: Context, okHttpClient: OkHttpClient): ImageLoader =
        ImageLoader.Builder(context).okHttpClient(okHttpClient).build()

    fun provideResources(context: Context): Resources = context.resources

    /**
     * Each call builds a new database object on RoomDatabaseConfiguration.NAME. Room opens the
     * file only on first access.
     */
    fun provideRoom(context: Context): RoomDatabaseConfiguration =
        Room.databaseBuilder(context, RoomDatabaseConfiguration::class.java, RoomDatabaseConfiguration.NAME).build()

    fun provideSettingsClient(context: Context): SettingsClient = LocationServices.getSettingsClient(context)

    /**
     * Retrofit needs the base URL to end in a slash, or build() throws. The analytics_base_url
     * resource is separate from the API's base URL.
     */
    fun provideYLAnalyticsService(application: Application): YLAnalyticsService =
        Retrofit.Builder()
            .baseUrl(application.getString(R.string.analytics_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(YLAnalyticsService::class.java)

    fun provideYLDefaultManager(context: Context): YLDefaultManager = YLDefaultManager(context)

    fun provideTangerine(): YLTangerine = YLTangerine()
}
