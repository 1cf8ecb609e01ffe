/*
 * Turns a video detail into a playable URL: any exception from the fetch, a null url and an empty
 * url all come back as null.
 */
package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository

class VideoDetailContentUseCase(
    private val ylVideoRepository: YLVideoRepository,
) {
    /** The URL of the video [videoId] of the video content [contentId]; null when it has none or can't be fetched. */
    suspend fun getVideoUrl(videoId: String, contentId: String): String? =
        runCatching { ylVideoRepository.getVideoDetail(videoId, contentId).url }.getOrNull()?.takeIf { it.isNotEmpty() }
}
