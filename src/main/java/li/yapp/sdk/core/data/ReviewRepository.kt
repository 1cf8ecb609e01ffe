/*
 * Passes review triggers to the local data store and requests for review settings to the remote
 * source, adding no logic of its own.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.api.ReviewRemoteDataSource
import li.yapp.sdk.core.data.api.ReviewSettingsJSON
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource

class ReviewRepository(
    private val reviewDataStoreDataSource: ReviewDataStoreDataSource,
    private val reviewRemoteDataSource: ReviewRemoteDataSource,
) {
    val triggerFlow: Flow<List<String>> get() = reviewDataStoreDataSource.triggerFlow

    /**
     * Returns the list that the data store gives back after the trigger is added.
     */
    suspend fun addTrigger(trigger: String): List<String> = reviewDataStoreDataSource.triggers(trigger)

    suspend fun clearTriggers() = reviewDataStoreDataSource.clearTriggers()

    suspend fun getReviewSettings(): ReviewSettingsJSON = reviewRemoteDataSource.getReviewSettings()
}
