package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository

class YLCouponDetailUseCase(
    private val application: Application,
    private val ylCouponDetailRepository: YLCouponDetailRepository,
)
