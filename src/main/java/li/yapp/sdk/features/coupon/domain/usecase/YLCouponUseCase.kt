package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import li.yapp.sdk.features.coupon.data.YLCouponRepository

class YLCouponUseCase(
    private val application: Application,
    private val ylCouponRepository: YLCouponRepository,
)
