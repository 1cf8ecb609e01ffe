/*
 * Turns the coupons at a URL into list cells, joining each coupon with its local used and
 * countdown-start dates. It also passes a use straight through to the repository. Each cell gets
 * fixed favourite, margin and registration values and a link whose href is the coupon id. toCell
 * fills the cell's LiveData fields right after the cell is built.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.model.gson.YLLink

class YLCouponUseCase(
    private val application: Application,
    private val ylCouponRepository: YLCouponRepository,
) {
    /** The cells of the coupon list at [url]; call on the main thread (the cells' LiveData are set). */
    suspend fun getCells(url: String): List<YLCouponCell> =
        ylCouponRepository.getCoupons(url).map(::toCell)

    /**
     * Marks the coupon used at once whatever its type, unlike the detail use case, which only
     * starts a countdown for COUNTDOWN coupons.
     */
    suspend fun useCoupon(coupon: YLCoupon) = ylCouponRepository.useCoupon(coupon)

    private fun toCell(coupon: YLCoupon): YLCouponCell {
        val used = ylCouponRepository.usedDate(coupon)
        val started = ylCouponRepository.countdownStartedDate(coupon)
        val isCountdown = coupon.type == YLCoupon.Type.COUNTDOWN
        // Seconds of the countdown still to run: all of it until it starts, then what is left.
        val countdownTime = if (started == null) coupon.countdownTime
        else coupon.countdownTime - ((System.currentTimeMillis() - started.time) / 1000).toInt()
        // Example: with countdown_time 60 and a start 25 s ago, countdownTime is 35; a start 90 s
        // ago gives -30, which is clamped to 0 here.
        val cell = YLCouponCell(
            coupon = coupon,
            isFavorite = false,
            margin = 0,
            favoriteIconUrl = "",
            unFavoriteIconUrl = "",
            isCountdownCoupon = isCountdown,
            isCountdownCouponStarted = isCountdown && started != null && used == null,
            countdownTime = countdownTime.coerceAtLeast(0),
            showCountdownTime = isCountdown,
            usedText = application.getString(R.string.coupon_used),
            expiredText = application.getString(R.string.coupon_expired),
            needsRegistration = false,
            registrationLinks = emptyList(),
            link = YLLink().apply { href = coupon.id },
            designConfig = YLCouponCell.DesignConfig(),
        )
        cell.title.value = coupon.title
        cell.titleVisibility.value = View.VISIBLE
        cell.imageVisibility.value = View.GONE
        cell.favoriteVisibility.value = View.GONE
        cell.expirationDateLabel.value = application.getString(R.string.coupon_expiration_label)
        // Keeps the date part before the first T, the same way as the detail cell.
        cell.expirationDate.value = coupon.end.substringBefore('T')
        val isUsed = used != null
        cell.usedVisibility.value = if (isUsed) View.VISIBLE else View.GONE
        cell.usedLabelText.value = if (isUsed) cell.usedText else ""
        // Date.toString in the default time zone; empty while the coupon is unused.
        cell.usedDate.value = used?.toString().orEmpty()
        // The mask shows exactly when the used label does.
        cell.maskVisibility.value = if (isUsed) View.VISIBLE else View.GONE
        cell.registrationVisibility.value = View.GONE
        return cell
    }
}
