/*
 * Holds the display state for one coupon detail cell. Constructor values are fixed when the cell
 * is built: texts, View visibility constants, dates, countdown figures and colours. LiveData
 * fields in the class bodies can be changed afterwards and watched by observers. Every visibility
 * defaults to View.GONE and every colour to Color.TRANSPARENT, so an element stays hidden or
 * invisible unless a value is passed. coupon and designConfig are the only parameters without
 * defaults.
 */
package li.yapp.sdk.features.coupon.domain

import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import java.util.Date
import li.yapp.sdk.core.util.YLISO8601Date

/**
 * Only constructor parameters take part in the generated equals, hashCode, toString and copy. A
 * copy() therefore builds new, empty LiveData holders from the body instead of sharing the
 * original's, and two cells can be equal while their LiveData values differ.
 */
data class YLCouponDetailCell(
    val coupon: YLCoupon,
    val margin: Int = 0,
    val imageUrl: String = "",
    val imageVisibility: Int = View.GONE,
    val titleBackgroundUrl: String = "",
    val textOnlyImageVisibility: Int = View.GONE,
    val title: String = "",
    val titleVisibility: Int = View.GONE,
    val favoriteVisibility: Int = View.GONE,
    val expiration: YLISO8601Date? = null,
    val expirationLabel: String = "",
    val expirationLabelVisibility: Int = View.GONE,
    val expirationDateVisibility: Int = View.GONE,
    val isUsed: Boolean = false,
    val usedLabelVisibility: Int = View.GONE,
    val usedDateVisibility: Int = View.GONE,
    val confirmationTitle: String = "",
    val confirmationSubTitle: String = "",
    val confirmationMessage: String = "",
    val useButtonText: String = "",
    val cancelButtonText: String = "",
    val isCountdown: Boolean = false,
    val isCountdownStarted: Boolean = false,
    val countdownContainerVisibility: Int = View.GONE,
    val countdownStartedDate: Date? = null,
    val countdownTime: Int = 0,
    val countdownRemainTime: Int = 0,
    val countdownRemainVisibility: Int = View.GONE,
    val nowDate: Date? = null,
    val barcodeImageUrl: String = "",
    val barcodeVisibility: Int = View.GONE,
    val dividerVisibility: Int = View.GONE,
    val couponCode: String = "",
    val couponCodeVisibility: Int = View.GONE,
    val couponCodeTextVisibility: Int = View.GONE,
    val isQrCoupon: Boolean = false,
    val useButtonEnabled: Boolean = true,
    val webLinks: List<WebLink> = emptyList(),
    val designConfig: DesignConfig,
) {
    // Colours are packed ARGB ints, so the TRANSPARENT defaults draw nothing until a real colour
    // is supplied. The two LiveData colours in the body are left out of this class's equality and
    // copy in the same way as the cell's own LiveData fields.
    data class DesignConfig(
        val containerBackgroundColor: Int = Color.TRANSPARENT,

        val titleBackgroundColor: Int = Color.TRANSPARENT,
        val titleColor: Int = Color.TRANSPARENT,
        val titleNoImageColor: Int = Color.TRANSPARENT,

        val expirationBackgroundColor: Int = Color.TRANSPARENT,
        val expirationLabelColor: Int = Color.TRANSPARENT,
        val expirationLongDateColor: Int = Color.TRANSPARENT,
        val expirationShortDateColor: Int = Color.TRANSPARENT,

        val usedLabelColor: Int = Color.TRANSPARENT,
        val usedDateColor: Int = Color.TRANSPARENT,

        val useButtonBackgroundColor: Int = Color.TRANSPARENT,
        val useButtonTextColor: Int = Color.TRANSPARENT,

        val confirmationTextColor: Int = Color.TRANSPARENT,
        val confirmationNoticeColor: Int = Color.TRANSPARENT,

        val countdownCouponCodeColor: Int = Color.TRANSPARENT,
        val countdownCopyColor: Int = Color.TRANSPARENT,
        val countdownLongTimeColor: Int = Color.TRANSPARENT,
        val countdownShortTimeColor: Int = Color.TRANSPARENT,

        val startDateWaitTextColor: Int = Color.TRANSPARENT,

        val webLinkButton: List<WebLinkButton> = emptyList(),
    ) {
        data class WebLinkButton(
            @ColorInt val backgroundColor: Int,
            @ColorInt val textColor: Int,
        )

        /**
         * Starts with no value, so observers receive nothing until a colour is set.
         */
        val expirationDateColor: MutableLiveData<Int> = MutableLiveData()
        val countdownTimeColor: MutableLiveData<Int> = MutableLiveData()
    }
    // href is kept as a parsed Uri, while type stays a plain string with no checks in this class.
    data class WebLink(
        val label: String,
        val href: Uri,
        val type: String,
    )

    // Each holder below starts empty, so a bound view shows nothing from it until code sets a
    // value.
    val expirationContainerVisibility = MutableLiveData<Int>()
    val expirationDate = MutableLiveData<String>()
    val usedDate = MutableLiveData<String>()
    val usedLabelText = MutableLiveData<String>()
    val useButtonVisibility = MutableLiveData<Int>()
    val useButtonAlpha = MutableLiveData<Float>()
    val countdownRemain = MutableLiveData<String>()
    val closeVisibility = MutableLiveData<Int>()
    val startDateWaitTextVisibility = MutableLiveData<Int>()
    val useButtonElevation = MutableLiveData<Float>()
}
