/*
 * Wraps each favourites call of the remote data source in a Result. Callers then handle a server
 * failure as a value instead of an exception.
 */
package li.yapp.sdk.features.favorite.data

import kotlinx.coroutines.CancellationException

class YLFavoriteRepository(
    private val ylFavoriteRemoteDataSource: YLFavoriteRemoteDataSource,
) {
    /** The saved favourite ids, or the failure of asking the server. */
    suspend fun getFavoriteIds(): Result<List<String>> = attempt { ylFavoriteRemoteDataSource.getFavoriteIds() }

    /** Saves [favoriteId] as a favourite on the server. */
    suspend fun addFavorite(favoriteId: String): Result<Unit> = attempt { ylFavoriteRemoteDataSource.addFavorite(favoriteId) }

    /** Removes [favoriteId] from the favourites on the server. */
    suspend fun deleteFavorite(favoriteId: String): Result<Unit> = attempt { ylFavoriteRemoteDataSource.deleteFavorite(favoriteId) }

    /**
     * Being inline lets block call suspend functions. CancellationException is rethrown so that
     * cancelling the coroutine still stops it. Any other Exception becomes a failure, and Errors
     * propagate.
     */
    private inline fun <T> attempt(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
