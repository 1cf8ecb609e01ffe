package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.domain.YLCouponManager

class YLCouponDetailRepository(
    private val ylCouponDetailRemoteDataSource: YLCouponDetailRemoteDataSource,
    private val ylCouponManager: YLCouponManager,
)
