package li.yapp.sdk.features.freelayout.view

import li.yapp.sdk.features.freelayout.domain.usecase.FreeLayoutPopupUseCase

class FreeLayoutPopupLauncher(
    private val freeLayoutPopupUseCase: FreeLayoutPopupUseCase,
)
