/*
 * Wraps the remote data source so that an HTTP error answer reaches callers as a YLException with
 * a string resource and the status code.
 */
package li.yapp.sdk.features.freelayout

import li.yapp.sdk.R
import li.yapp.sdk.exception.YLException
import li.yapp.sdk.features.freelayout.data.api.YLBioJSON
import retrofit2.HttpException

class YLBioRepository(
    private val ylBioRemoteDataSource: YLBioRemoteDataSource,
) {
    /** The free-layout page at [url]; an error answer of the server comes as a [YLException]. */
    suspend fun requestLayout(url: String): YLBioJSON = try {
        ylBioRemoteDataSource.requestLayout(url)
    } catch (e: HttpException) {
        // Only HttpException is translated; other exceptions escape unchanged. For example, a 404
        // becomes YLException(free_layout_server_error, 404).
        throw YLException(R.string.free_layout_server_error, e.code())
    }
}
