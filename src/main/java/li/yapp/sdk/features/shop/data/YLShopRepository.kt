package li.yapp.sdk.features.shop.data

class YLShopRepository(
    private val ylShopRemoteDataSource: YLShopRemoteDataSource,
)
