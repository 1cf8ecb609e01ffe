package li.yapp.sdk.core.data.api

import li.yapp.sdk.model.api.YLService

class ReviewRemoteDataSource(
    private val ylService: YLService,
)
