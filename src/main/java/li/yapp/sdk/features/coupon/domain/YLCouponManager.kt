package li.yapp.sdk.features.coupon.domain

import android.content.Context

class YLCouponManager(
    private val context: Context,
)
