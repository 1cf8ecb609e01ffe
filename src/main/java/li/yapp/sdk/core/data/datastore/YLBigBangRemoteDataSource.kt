/*
 * Appends bigbang.json to the api_base_url string resource and runs the request synchronously on
 * Dispatchers.IO. It returns the body text, or throws IOException on a status outside 200–299 or a
 * missing body.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Fetches the launch configuration, bigbang.json, from the app's server as JSON text.
 */
class YLBigBangRemoteDataSource(
    private val context: Context,
    private val defaultManager: YLDefaultManager,
) {
    /**
     * One OkHttpClient per instance, built with OkHttp's default settings.
     */
    private val client = OkHttpClient()

    /**
     * withContext keeps the blocking execute off the caller's thread, and use closes the response
     * on success and on both throws.
     */
    suspend fun fetch(): String = withContext(Dispatchers.IO) {
        // Plain concatenation adds no separator, so the api_base_url resource must end with a
        // slash.
        val request = Request.Builder().url(context.getString(R.string.api_base_url) + BIG_BANG_PATH).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
            response.body?.string() ?: throw IOException("No body for ${request.url}")
        }
    }

    companion object {
        private const val BIG_BANG_PATH = "bigbang.json"
    }
}
