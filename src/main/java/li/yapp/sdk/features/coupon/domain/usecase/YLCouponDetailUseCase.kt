/*
 * Builds the detail screen's cell for one coupon and carries out a use. It fetches the coupon,
 * then reads its local used date and countdown-start date, and every visibility and enabled flag
 * comes from those two dates. The use button is enabled only while the coupon is neither used nor
 * counting down. The countdown area shows only for a countdown coupon that has started and is not
 * yet used.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell

class YLCouponDetailUseCase(
    private val application: Application,
    private val ylCouponDetailRepository: YLCouponDetailRepository,
) {
    /** The detail cell of the coupon [id]; call on the main thread (the cell's LiveData are set). */
    suspend fun getCell(id: String): YLCouponDetailCell {
        // Throws from the remote source when the server has no such coupon, so no cell is built.
        val coupon = ylCouponDetailRepository.getCoupon(id)
        val used = ylCouponDetailRepository.usedDate(coupon)
        val started = ylCouponDetailRepository.countdownStartedDate(coupon)
        val isCountdown = coupon.type == YLCoupon.Type.COUNTDOWN
        // Example: a countdown coupon with a start date and no used date shows the countdown area
        // and disables the button; once it is used, both hide and the used label shows.
        val cell = YLCouponDetailCell(
            coupon = coupon,
            title = coupon.title,
            titleVisibility = View.VISIBLE,
            expiration = coupon.expiration,
            expirationLabel = application.getString(R.string.coupon_expiration_label),
            expirationLabelVisibility = View.VISIBLE,
            expirationDateVisibility = View.VISIBLE,
            isUsed = used != null,
            usedLabelVisibility = if (used != null) View.VISIBLE else View.GONE,
            useButtonText = application.getString(R.string.coupon_use),
            isCountdown = isCountdown,
            isCountdownStarted = started != null,
            countdownStartedDate = started,
            countdownTime = coupon.countdownTime,
            countdownContainerVisibility = if (isCountdown && started != null && used == null) View.VISIBLE else View.GONE,
            useButtonEnabled = used == null && started == null,
            designConfig = YLCouponDetailCell.DesignConfig(),
        )
        // Keeps the text before the first T, which is the date part of an ISO 8601 end; an end
        // with no T stays whole.
        cell.expirationDate.value = coupon.end.substringBefore('T')
        cell.usedLabelText.value = if (used != null) application.getString(R.string.coupon_used) else ""
        // Date.toString uses the JVM's default time zone; the value stays empty while the coupon
        // is unused.
        cell.usedDate.value = used?.toString().orEmpty()
        // The button hides whenever it is disabled, so a started or used coupon shows no use
        // button.
        cell.useButtonVisibility.value = if (cell.useButtonEnabled) View.VISIBLE else View.GONE
        // Shows a fixed started message rather than a running remaining time.
        cell.countdownRemain.value =
            if (cell.countdownContainerVisibility == View.VISIBLE) application.getString(R.string.coupon_countdown_started) else ""
        return cell
    }

    /**
     * Uses the coupon: a countdown coupon starts its countdown (the list counts it down and uses
     * it at zero); any other is used now.
     */
    suspend fun useCoupon(coupon: YLCoupon) {
        if (coupon.type == YLCoupon.Type.COUNTDOWN) {
            // Only records the start on the device; the server is not told here and the coupon is
            // not marked used.
            ylCouponDetailRepository.startCountdown(coupon)
        } else {
            ylCouponDetailRepository.useCoupon(coupon)
        }
    }
}
