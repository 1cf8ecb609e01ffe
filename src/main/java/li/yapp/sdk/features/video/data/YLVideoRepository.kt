/*
 * Hands video detail requests straight to the remote data source, keeping the videoId-first
 * argument order; nothing is cached.
 */
package li.yapp.sdk.features.video.data

import li.yapp.sdk.features.video.data.api.VideoDetailJSON

class YLVideoRepository(
    private val ylVideoRemoteDataSource: YLVideoRemoteDataSource,
) {
    suspend fun getVideoDetail(videoId: String, contentId: String): VideoDetailJSON =
        ylVideoRemoteDataSource.getVideoDetail(videoId, contentId)
}
