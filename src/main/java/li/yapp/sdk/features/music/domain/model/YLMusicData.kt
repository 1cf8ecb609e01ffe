package li.yapp.sdk.features.music.domain.model

import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

/** An album of the music screen, with its tracks as cells. */
data class YLMusicData(
    val id: String,
    val albumName: String,
    val artistName: String,
    val albumImageUrl: String,
    val designConfig: YLMusicViewModel.DesignConfig,
    val cells: List<YLMusicCell>,
    val speeds: List<Float>,
)
