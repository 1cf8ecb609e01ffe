package li.yapp.sdk.features.photo.data

import li.yapp.sdk.model.api.YLService

class YLPhotoRemoteDataSource(
    private val ylService: YLService,
)
