package li.yapp.sdk.model.api

import li.yapp.sdk.core.data.api.TabBarSettingsJSON
import retrofit2.http.GET

/**
 * The app's server API (Retrofit).
 */
interface YLService {
    @GET("tabbar.json")
    suspend fun getTabBarSettings(): TabBarSettingsJSON
}
