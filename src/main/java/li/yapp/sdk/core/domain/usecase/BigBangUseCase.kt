package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.YLBigBangRepository

class BigBangUseCase(
    private val ylBigBangRepository: YLBigBangRepository,
    private val ylDefaultManager: YLDefaultManager,
)
