package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.model.api.YLService

class YLEcConnectRemoteDataSource(
    private val ylService: YLService,
)
