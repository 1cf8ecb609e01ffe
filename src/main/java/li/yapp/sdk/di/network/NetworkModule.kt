/*
 * Builds the Retrofit implementation of YLService, with Gson converting the bodies.
 */
package li.yapp.sdk.di.network

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.model.api.YLService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's server API; its base URL is the setting R.string.api_base_url.
 */
class NetworkModule {

    /**
     * No client is set, so Retrofit creates its own OkHttpClient. The base URL must end in a
     * slash, or build() throws.
     */
    fun service(application: Application): YLService =
        Retrofit.Builder()
            .baseUrl(application.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(YLService::class.java)
}
