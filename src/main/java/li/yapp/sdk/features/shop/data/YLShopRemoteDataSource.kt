package li.yapp.sdk.features.shop.data

import li.yapp.sdk.model.api.YLService

class YLShopRemoteDataSource(
    private val ylService: YLService,
)
