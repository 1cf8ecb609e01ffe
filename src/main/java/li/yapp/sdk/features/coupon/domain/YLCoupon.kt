/*
 * Holds a coupon as Gson maps it: its id, texts, kind, end time in ISO 8601 and countdown length.
 * The end string is parsed again through YLISO8601Date on each access. remain turns that end into
 * the milliseconds left, measured against the device clock.
 */
package li.yapp.sdk.features.coupon.domain

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.core.util.YLISO8601Date

/** A coupon of the coupon list JSON. */
data class YLCoupon(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("summary")
    val summary: String = "",
    @SerializedName("type")
    val type: Type = Type.NORMAL,
    /** When the coupon ends, ISO 8601. */
    @SerializedName("end")
    val end: String = "",
    /** Seconds a countdown coupon stays shown once it is used. */
    @SerializedName("countdown_time")
    val countdownTime: Int = 0,
) {
    /**
     * Of these kinds, only COUNTDOWN changes behaviour in the use cases; NORMAL and REMAIN are
     * handled alike there.
     */
    enum class Type {
        /** Shown until it is used or ends. */
        @SerializedName("normal")
        NORMAL,

        /** Shows the time that remains until it ends. */
        @SerializedName("remain")
        REMAIN,

        /** Using it starts a countdown; it is used up when that reaches zero. */
        @SerializedName("countdown")
        COUNTDOWN,
    }

    /**
     * A new YLISO8601Date is built on every read, so repeated reads parse end again.
     */
    val expiration: YLISO8601Date get() = YLISO8601Date(end)

    /** Milliseconds from now until the coupon ends; 0 when it has ended or has no end. */
    val remain: Long
        get() {
            // When expiration has no date, remain is 0, the same as for a coupon that has ended.
            val end = expiration.date ?: return 0L
            // Example: an end one minute ahead gives 60000, while one minute past would give
            // -60000 and is clamped to 0.
            return (end.time - System.currentTimeMillis()).coerceAtLeast(0L)
        }
}
