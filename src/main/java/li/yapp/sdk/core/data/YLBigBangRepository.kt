/*
 * Fetches the configuration text from the remote source, maps it to YLBigBang with one Gson
 * instance per repository, and only then writes that text to the local source.
 */
package li.yapp.sdk.core.data

import android.content.Context
import com.google.gson.Gson
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
import li.yapp.sdk.core.domain.entity.YLBigBang

/**
 * The launch configuration: fetched from the server and kept for the next start.
 */
class YLBigBangRepository(
    private val context: Context,
    private val localDataSource: YLBigBangLocalDataSource,
    private val remoteDataSource: YLBigBangRemoteDataSource,
) {
    private val gson = Gson()

    suspend fun fetch(): YLBigBang {
        val json = remoteDataSource.fetch()
        val bigBang = gson.fromJson(json, YLBigBang::class.java) ?: throw IllegalStateException("Empty launch configuration")
        // The save comes after parsing, so a network or parse exception, or the null check above,
        // leaves the stored copy as it was.
        localDataSource.save(json)
        return bigBang
    }
}
