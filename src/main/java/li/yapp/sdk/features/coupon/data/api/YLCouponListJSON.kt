/*
 * Gson reads coupon responses into these classes, and both the list call and the detail call use
 * the same feed wrapper. Every field of the feed has a default, so the class can be built without
 * arguments, and a key that is absent keeps its empty value.
 */
package li.yapp.sdk.features.coupon.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.coupon.domain.YLCoupon

/** The coupon JSON: a list of coupons, or the one coupon of a detail. */
class YLCouponListJSON(
    @SerializedName("feed")
    val feed: Feed = Feed(),
) {
    class Feed(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("entry")
        val entry: List<YLCoupon> = emptyList(),
    )
}

/** The body of a coupon's use: which coupon. */
class YLCouponUseRequestBody(
    @SerializedName("id")
    val id: String,
)
