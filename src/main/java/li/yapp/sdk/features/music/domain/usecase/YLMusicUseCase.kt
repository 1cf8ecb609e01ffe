/*
 * Turns the album JSON from the repository into the screen's YLMusicData, filling empty values
 * with fallbacks. Each track becomes a cell whose index is its position in the JSON; the player
 * later sends that index to the service to pick the track.
 */
package li.yapp.sdk.features.music.domain.usecase

import android.graphics.Color
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.extension.ColorUtils
import li.yapp.sdk.features.music.data.YLMusicRepository
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

class YLMusicUseCase(
    private val baseApplication: BaseApplication,
    private val ylMusicRepository: YLMusicRepository,
) {
    /** The album at [url] with one cell per track, indexed in order. */
    suspend fun getMusicData(url: String): YLMusicData {
        val json = ylMusicRepository.getMusic(url)
        // A track with an empty id uses its url as media id, and a track with an empty artist
        // takes the album's artist.
        val cells = json.tracks.mapIndexed { index, track ->
            YLMusicCell(
                index = index,
                mediaId = track.id.ifEmpty { track.url },
                title = track.title,
                artistName = track.artist.ifEmpty { json.artistName },
                url = track.url,
                mimeType = track.mimeType,
                imageUrl = track.imageUrl,
            )
        }
        // An empty album id falls back to the request url. White and black are the defaults passed
        // to ColorUtils.parseOrDefault for background and text. A missing speeds list becomes six
        // steps from 0.5 to 2.
        return YLMusicData(
            id = json.id.ifEmpty { url },
            albumName = json.albumName,
            artistName = json.artistName,
            albumImageUrl = json.albumImageUrl,
            designConfig = YLMusicViewModel.DesignConfig(
                backgroundColor = ColorUtils.parseOrDefault(json.backgroundColor, Color.WHITE),
                textColor = ColorUtils.parseOrDefault(json.textColor, Color.BLACK),
            ),
            cells = cells,
            speeds = json.speeds ?: listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f),
        )
    }
}
