package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository

class FavoriteUseCase(
    private val ylFavoriteRepository: YLFavoriteRepository,
)
