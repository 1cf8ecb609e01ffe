/*
 * Answers favourite questions for the screens on top of the repository. It keeps the repository's
 * Result, so failures reach the caller unchanged.
 */
package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository

/**
 * isFavorite fetches the whole list on every call and matches the id exactly. A failed fetch
 * passes through map untouched.
 */
class FavoriteUseCase(
    private val ylFavoriteRepository: YLFavoriteRepository,
) {
    /** Whether [id] is a saved favourite, or the failure of asking. */
    suspend fun isFavorite(id: String): Result<Boolean> = ylFavoriteRepository.getFavoriteIds().map { id in it }

    /** Saves [id] as a favourite when [isFavorite], else removes it. */
    suspend fun setFavorite(id: String, isFavorite: Boolean): Result<Unit> =
        if (isFavorite) ylFavoriteRepository.addFavorite(id) else ylFavoriteRepository.deleteFavorite(id)

    /** The ids the user has saved as favourites. */
    suspend fun getFavoriteIds(): Result<List<String>> = ylFavoriteRepository.getFavoriteIds()
}
