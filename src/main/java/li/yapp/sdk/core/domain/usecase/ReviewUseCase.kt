/*
 * Runs review bookkeeping on the injected dispatcher. addTrigger appends through ReviewRepository.
 * reviewRequests fetches the server settings again for each new trigger list and emits when a
 * setting's count is reached. onReviewShown clears the list so counting restarts. A failed
 * settings fetch counts as no match, so that list emits nothing. A setting count of 0 or less
 * matches any non-empty list.
 */
package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.DateTime

class ReviewUseCase(
    private val reviewRepository: ReviewRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val dateTime: DateTime,
    private val yappliDataHubProxy: YappliDataHubProxy,
) {
    /** Records a user action that leads to the review dialog, such as [TRIGGER_COUPON_USE]. */
    suspend fun addTrigger(trigger: String) {
        withContext(coroutineDispatcher) { reviewRepository.addTrigger(trigger) }
    }

    /**
     * Emits each time the triggers recorded meet the server's review settings: some trigger has
     * been recorded at least as many times as the settings ask for it.
     */
    fun reviewRequests(): Flow<Unit> = reviewRepository.triggerFlow
        .filter { triggers ->
            triggers.isNotEmpty() && runCatching { reviewRepository.getReviewSettings() }.getOrNull()
                ?.triggers.orEmpty().any { (trigger, count) -> triggers.count { it == trigger } >= count }
        }
        .map { }
        .flowOn(coroutineDispatcher)

    /** The review dialog has shown: the triggers start again from none. */
    suspend fun onReviewShown() {
        withContext(coroutineDispatcher) { reviewRepository.clearTriggers() }
    }

    companion object {
        /**
         * With a setting of coupon_use to 3, the third recorded coupon_use makes reviewRequests
         * emit. Each later one does too, until onReviewShown clears the list.
         */
        const val TRIGGER_COUPON_USE = "coupon_use"
    }
}
