/*
 * Fetches a single coupon, and reports a coupon's use, through YLService. The detail response has
 * the same feed shape as the list, and only its first entry is taken. An empty feed ends in
 * NoSuchElementException, which reaches the caller as a failed load.
 */
package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.data.api.YLCouponUseRequestBody
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.model.api.YLService

class YLCouponDetailRemoteDataSource(
    private val ylService: YLService,
) {
    /** The coupon [id]; fails when the server has none. */
    suspend fun requestCoupon(id: String): YLCoupon =
        ylService.requestCouponDetail(id).feed.entry.firstOrNull() ?: throw NoSuchElementException("no coupon $id")

    /**
     * Sends only the id in the body; the call's result is discarded.
     */
    suspend fun useCoupon(id: String) {
        ylService.requestUseCoupon(YLCouponUseRequestBody(id))
    }
}
