/*
 * Joins the server's coupon with the record that YLCouponManager keeps on the device, for the
 * detail screen. The coupon comes from the remote source, while the used and countdown-start dates
 * are local and keyed by coupon id.
 */
package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import java.util.Date

class YLCouponDetailRepository(
    private val ylCouponDetailRemoteDataSource: YLCouponDetailRemoteDataSource,
    private val ylCouponManager: YLCouponManager,
) {
    suspend fun getCoupon(id: String): YLCoupon = ylCouponDetailRemoteDataSource.requestCoupon(id)

    fun usedDate(coupon: YLCoupon): Date? = ylCouponManager.usedDate(coupon.id)

    fun countdownStartedDate(coupon: YLCoupon): Date? = ylCouponManager.countdownStartedDate(coupon.id)

    /**
     * Keeps the first start time when a countdown for this id has already started.
     */
    fun startCountdown(coupon: YLCoupon) = ylCouponManager.startCountdown(coupon.id)

    /**
     * The server is told first, so if that call throws, markUsed never runs and the coupon stays
     * unused on the device.
     */
    suspend fun useCoupon(coupon: YLCoupon) {
        ylCouponDetailRemoteDataSource.useCoupon(coupon.id)
        ylCouponManager.markUsed(coupon.id)
    }
}
