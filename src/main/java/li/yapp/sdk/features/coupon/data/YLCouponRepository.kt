/*
 * Serves the coupon list: the coupons come from the remote source at a URL, and each coupon's used
 * and countdown-start dates are read from YLCouponManager by id. Nothing is cached, so every call
 * reads the server or the preferences again.
 */
package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import java.util.Date

class YLCouponRepository(
    private val ylCouponRemoteDataSource: YLCouponRemoteDataSource,
    private val ylCouponManager: YLCouponManager,
) {
    suspend fun getCoupons(url: String): List<YLCoupon> = ylCouponRemoteDataSource.requestCouponList(url)

    fun usedDate(coupon: YLCoupon): Date? = ylCouponManager.usedDate(coupon.id)

    fun countdownStartedDate(coupon: YLCoupon): Date? = ylCouponManager.countdownStartedDate(coupon.id)

    /** Tells the server, then keeps the coupon as used on this device. */
    suspend fun useCoupon(coupon: YLCoupon) {
        // If this throws, markUsed is skipped and the coupon is still unused locally.
        ylCouponRemoteDataSource.useCoupon(coupon.id)
        ylCouponManager.markUsed(coupon.id)
    }
}
