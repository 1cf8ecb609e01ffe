package li.yapp.sdk.features.freelayout.domain.usecase

import li.yapp.sdk.features.freelayout.YLBioRepository

class FreeLayoutPopupUseCase(
    private val ylBioRepository: YLBioRepository,
)
