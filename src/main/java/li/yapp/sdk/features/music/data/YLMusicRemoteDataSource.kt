/*
 * Fetches the music screen's album JSON through YLService. Network and HTTP errors reach the
 * caller unchanged.
 */
package li.yapp.sdk.features.music.data

import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.model.api.YLService

class YLMusicRemoteDataSource(
    private val ylService: YLService,
) {
    /** The album JSON at the screen's [url]. */
    suspend fun requestMusic(url: String): YLMusicJSON = ylService.requestMusic(url)
}
