package li.yapp.sdk.features.scrollmenu.domain.usecase

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository

class GetScrollMenuDataUseCase(
    private val scrollMenuDataRepository: ScrollMenuDataRepository,
)
