/*
 * Loads a coupon list from a given URL, and reports a coupon's use, through YLService. The list is
 * the feed's entries in server order, with no filtering.
 */
package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.data.api.YLCouponUseRequestBody
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.model.api.YLService

class YLCouponRemoteDataSource(
    private val ylService: YLService,
) {
    suspend fun requestCouponList(url: String): List<YLCoupon> = ylService.requestCouponList(url).feed.entry

    suspend fun useCoupon(id: String) {
        ylService.requestUseCoupon(YLCouponUseRequestBody(id))
    }
}
