package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.domain.YLCouponManager

class YLCouponRepository(
    private val ylCouponRemoteDataSource: YLCouponRemoteDataSource,
    private val ylCouponManager: YLCouponManager,
)
