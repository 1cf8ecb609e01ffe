package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.shop.data.YLShopRepository

class YLShopUseCase(
    private val baseApplication: BaseApplication,
    private val ylShopRepository: YLShopRepository,
)
