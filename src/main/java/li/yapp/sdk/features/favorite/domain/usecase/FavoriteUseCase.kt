package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository

class FavoriteUseCase(
    private val ylFavoriteRepository: YLFavoriteRepository,
) {
    /** The ids the user has saved as favourites. */
    suspend fun getFavoriteIds(): Result<List<String>> = ylFavoriteRepository.getFavoriteIds()

    /** Saves [favoriteId] as a favourite, or removes it. */
    suspend fun setFavorite(favoriteId: String, isFavorite: Boolean): Result<Unit> =
        if (isFavorite) ylFavoriteRepository.addFavorite(favoriteId) else ylFavoriteRepository.deleteFavorite(favoriteId)
}
