/*
 * Serves albums by fetching them through the remote data source. Request errors reach the caller
 * unchanged, with no wrapping into YLException.
 */
package li.yapp.sdk.features.music.data

import li.yapp.sdk.features.music.data.api.YLMusicJSON

class YLMusicRepository(
    private val ylMusicRemoteDataSource: YLMusicRemoteDataSource,
    private val ylMusicLocalDataSource: YLMusicLocalDataSource,
) {
    /** The album at [url], from the server. */
    suspend fun getMusic(url: String): YLMusicJSON = ylMusicRemoteDataSource.requestMusic(url)
}
