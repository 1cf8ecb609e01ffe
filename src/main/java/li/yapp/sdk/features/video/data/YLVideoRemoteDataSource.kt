/*
 * Passes the call to YLService with the ids swapped into its order, content first, as the path
 * video/{contentId}/{videoId}.json needs.
 */
package li.yapp.sdk.features.video.data

import li.yapp.sdk.features.video.data.api.VideoDetailJSON
import li.yapp.sdk.model.api.YLService

class YLVideoRemoteDataSource(
    private val ylService: YLService,
) {
    /** Fetches the detail of the video [videoId] of the video content [contentId]. */
    suspend fun getVideoDetail(videoId: String, contentId: String): VideoDetailJSON =
        ylService.getVideoDetail(contentId, videoId)
}
