package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.DateTime

class ReviewUseCase(
    private val reviewRepository: ReviewRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val dateTime: DateTime,
    private val yappliDataHubProxy: YappliDataHubProxy,
)
