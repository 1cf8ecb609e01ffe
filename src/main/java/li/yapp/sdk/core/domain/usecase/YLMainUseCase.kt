package li.yapp.sdk.core.domain.usecase

class YLMainUseCase
