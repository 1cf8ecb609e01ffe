/*
 * Thin wrapper over the remote data source: requests pass straight through, and callers observe
 * the same feed-result flow it exposes.
 */
package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON

internal class YLPhotoFrameRepository(private val remoteDataSource: YLPhotoFrameRemoteDataSource) {

    companion object

    @get:JvmName("photoFrameFlow")
    private val photoFrameData = remoteDataSource.getPhotoFrameData()

    fun getPhotoFrameData(): Flow<Result<YLPhotoFrameJSON.Feed>> = photoFrameData

    fun requestPhotoFrameJson(url: String) = remoteDataSource.requestLayout(url)
}
