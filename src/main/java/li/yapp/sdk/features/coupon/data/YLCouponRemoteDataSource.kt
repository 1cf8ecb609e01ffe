package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.model.api.YLService

class YLCouponRemoteDataSource(
    private val ylService: YLService,
)
