package li.yapp.sdk.features.photo.domain.usecase

import li.yapp.sdk.features.photo.data.YLPhotoRepository

class YLPhotoUseCase(
    private val ylPhotoRepository: YLPhotoRepository,
)
