package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.model.api.YLService

class YLCouponDetailRemoteDataSource(
    private val ylService: YLService,
)
