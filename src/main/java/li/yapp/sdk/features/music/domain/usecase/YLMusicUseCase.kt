package li.yapp.sdk.features.music.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.music.data.YLMusicRepository

class YLMusicUseCase(
    private val baseApplication: BaseApplication,
    private val ylMusicRepository: YLMusicRepository,
)
