package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository

class VideoDetailContentUseCase(
    private val ylVideoRepository: YLVideoRepository,
)
