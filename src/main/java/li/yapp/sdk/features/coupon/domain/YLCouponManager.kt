/*
 * Stores a millisecond timestamp per coupon id in private SharedPreferences, under a used key and
 * a countdown key. A missing or zero value means the date is not set, and the readers return null
 * for it. Marking a coupon used also removes its countdown key. A countdown starts only once per
 * id.
 */
package li.yapp.sdk.features.coupon.domain

import android.content.Context
import java.util.Date

/** Keeps on the device which coupons were used, and when the countdown of each started. */
class YLCouponManager(
    private val context: Context,
) {
    /**
     * Looks up the preferences on every access instead of holding them.
     */
    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** When the coupon [id] was used; null while it is unused. */
    fun usedDate(id: String): Date? = prefs.getLong(KEY_USED + id, 0L).takeIf { it > 0L }?.let(::Date)

    fun markUsed(id: String) {
        // apply writes asynchronously; removing the countdown key makes countdownStartedDate null
        // once the coupon is used.
        prefs.edit().putLong(KEY_USED + id, System.currentTimeMillis()).remove(KEY_COUNTDOWN + id).apply()
    }

    /** When the countdown of the coupon [id] started; null when it has not. */
    fun countdownStartedDate(id: String): Date? = prefs.getLong(KEY_COUNTDOWN + id, 0L).takeIf { it > 0L }?.let(::Date)

    fun startCountdown(id: String) {
        // A second call leaves the first start time, so opening the detail again cannot restart
        // the countdown.
        if (countdownStartedDate(id) == null) {
            prefs.edit().putLong(KEY_COUNTDOWN + id, System.currentTimeMillis()).apply()
        }
    }

    companion object {
        private const val PREFS = "li.yapp.sdk.coupon"
        /**
         * Example: the use of coupon id 42 is stored under the key used:42.
         */
        private const val KEY_USED = "used:"
        private const val KEY_COUNTDOWN = "countdown:"
    }
}
