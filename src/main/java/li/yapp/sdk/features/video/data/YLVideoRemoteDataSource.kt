package li.yapp.sdk.features.video.data

import li.yapp.sdk.model.api.YLService

class YLVideoRemoteDataSource(
    private val ylService: YLService,
)
