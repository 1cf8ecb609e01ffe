/*
 * Collects review requests from ReviewUseCase on the main dispatcher for as long as the given
 * scope lives. For each request it asks ReviewStandIn for review info and launches the review flow
 * on the activity in front.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import stub.review.ReviewStandIn

class ReviewDialogManager(
    private val reviewUseCase: ReviewUseCase,
) {
    /** Shows the in-app review dialog on the activity in front each time the review triggers are met. */
    fun start(scope: CoroutineScope, currentActivity: () -> Activity?) {
        scope.launch(Dispatchers.Main) {
            reviewUseCase.reviewRequests().collect {
                // With no activity in front, the request is skipped and onReviewShown is not
                // recorded.
                val activity = currentActivity() ?: return@collect
                reviewUseCase.onReviewShown()
                val reviewManager = ReviewStandIn(activity)
                reviewManager.requestReviewFlow().addOnSuccessListener { reviewInfo ->
                    reviewManager.launchReviewFlow(activity, reviewInfo)
                }
            }
        }
    }
}
