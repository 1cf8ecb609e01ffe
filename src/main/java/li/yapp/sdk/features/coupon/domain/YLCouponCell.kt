/*
 * Holds the state of one coupon cell in a list. Constructor fields describe the coupon and its
 * options, while MutableLiveData fields and a nested DesignConfig of colour LiveData carry the
 * text, visibility and colours a bound view observes. Clicks and the end of a countdown go to a
 * Callback set by the owner. startCountdown runs a one-second ticker that rewrites expirationDate
 * and its colour until time runs out, and stopCountdown disposes it. copyParam moves one cell's
 * state into another, so the existing LiveData objects and their observers stay in place.
 */
package li.yapp.sdk.features.coupon.domain

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

import io.reactivex.Observable

/**
 * Although this is a data class, equals, hashCode and toString are written out by hand below.
 * showCountdownTime is the only val among the constructor fields, so copyParam cannot change it.
 */
data class YLCouponCell(
    var coupon: YLCoupon,
    var isFavorite: Boolean,
    var margin: Int,
    var favoriteIconUrl: String,
    var unFavoriteIconUrl: String,
    var isCountdownCoupon: Boolean,
    var isCountdownCouponStarted: Boolean,
    var countdownTime: Int,
    val showCountdownTime: Boolean,
    var usedText: String,
    var expiredText: String,
    var needsRegistration: Boolean,
    var registrationLinks: List<YLLink>,
    var link: YLLink,
    var designConfig: DesignConfig
) {
    companion object {
        private const val TAG = "YLCouponCell"

        /**
         * Constructor values are copied by reference, except designConfig, whose values are copied
         * into dst's own; LiveData values are copied by setting value, which notifies any active
         * observers of dst. The callback, the ticker and showCountdownTime are not copied, so dst
         * keeps its own.
         */
        fun copyParam(src: YLCouponCell, dst: YLCouponCell) {
            dst.coupon = src.coupon
            dst.isFavorite = src.isFavorite
            dst.margin = src.margin

            dst.favoriteIconUrl = src.favoriteIconUrl
            dst.unFavoriteIconUrl = src.unFavoriteIconUrl

            dst.isCountdownCoupon = src.isCountdownCoupon
            dst.isCountdownCouponStarted = src.isCountdownCouponStarted
            dst.countdownTime = src.countdownTime

            dst.usedText = src.usedText
            dst.expiredText = src.expiredText

            dst.needsRegistration = src.needsRegistration
            dst.registrationLinks = src.registrationLinks

            dst.link = src.link

            dst.imageUrl.value = src.imageUrl.value
            dst.imageVisibility.value = src.imageVisibility.value
            dst.textOnlyImageUrl.value = src.textOnlyImageUrl.value
            dst.textOnlyImageVisibility.value = src.textOnlyImageVisibility.value
            dst.title.value = src.title.value
            dst.titleVisibility.value = src.titleVisibility.value
            dst.favoriteVisibility.value = src.favoriteVisibility.value
            dst.expirationDateLabel.value = src.expirationDateLabel.value
            dst.expirationDate.value = src.expirationDate.value
            dst.usedDate.value = src.usedDate.value
            dst.usedVisibility.value = src.usedVisibility.value
            dst.usedLabelText.value = src.usedLabelText.value
            dst.maskVisibility.value = src.maskVisibility.value
            dst.registrationVisibility.value = src.registrationVisibility.value

            // dst keeps its own designConfig, whose LiveData views are bound to, and takes src's
            // values.
            DesignConfig.copyParam(src.designConfig, dst.designConfig)
        }
    }

    /**
     * Set by the owner. While it is null, clicks and the end of a countdown do nothing.
     */
    var callback: Callback? = null

    /**
     * These LiveData fields hold null until something sets them. copyParam therefore copies null
     * from a source cell that was never filled. None of them takes part in equals, hashCode or
     * toString.
     */
    val imageUrl = MutableLiveData<String>()
    val imageVisibility = MutableLiveData<Int>()
    val textOnlyImageUrl = MutableLiveData<String>()
    val textOnlyImageVisibility = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val titleVisibility = MutableLiveData<Int>()
    val favoriteVisibility = MutableLiveData<Int>()
    val expirationDateLabel = MutableLiveData<String>()
    val expirationDate = MutableLiveData<String>()
    val usedDate = MutableLiveData<String>()
    val usedVisibility = MutableLiveData<Int>()
    val usedLabelText = MutableLiveData<String>()
    val maskVisibility = MutableLiveData<Int>()
    val registrationVisibility = MutableLiveData<Int>()

    /**
     * Holds the one active ticker. startCountdown replaces it, and stopCountdown disposes it but
     * keeps the reference.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Hands the clicked view and this cell to the callback. Nothing happens if no callback is set.
     */
    fun onCouponClick(v: View) {
        callback?.redirect(v, this)
    }

    /**
     * Leaves isFavorite unchanged; toggling it is up to the callback.
     */
    fun onFavoriteClick() {
        callback?.switchFavorite(this)
    }

    fun startCountdown(application: Application) {
        application.toString()
        // Disposes any earlier ticker first, so repeated calls never run two tickers on one cell.
        stopCountdown()

        // A ticker runs only for REMAIN coupons, or for countdown coupons that have started. Every
        // other cell returns here and its ticker stays stopped.
        if ((coupon.type != YLCoupon.Type.REMAIN) && (!isCountdownCoupon || !isCountdownCouponStarted)) {
            return
        }

        var remainSec = when {
            (coupon.type == YLCoupon.Type.REMAIN) -> {
                (coupon.remain / 1000).toInt()
            }
            // countdownTime is read but never decremented. A restart therefore begins again from
            // the full value, not from where the last ticker stopped.
            isCountdownCoupon && isCountdownCouponStarted -> {
                countdownTime
            }
            else -> {
                0
            }
        }
        // A zero or negative start value means nothing runs, and useCoupon is not called for it
        // either.
        if (remainSec <= 0) {
            return
        }

        // ticks once per second and updates the remaining time text
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                remainSec -= 1
                // remainSec is captured by the lambda and decremented on each emission, starting
                // one second after subscribe. Starting from 2, the ticks see 1, then 0 (shown as
                // 0:0:0), then -1, which calls useCoupon and stops.
                when {
                    (remainSec < 0) -> {
                        // Stopping disposes this same subscription, so no further ticks follow.
                        callback?.useCoupon(this)
                        stopCountdown()
                    }
                    else -> {
                        // Example: with remainSec 90060, day = 1, hour = 90060/3600 = 25, 25 % 24
                        // = 1, minute = 1501 % 60 = 1, second = 0. With 3725, day = 0, hour = 1,
                        // minute = 2, second = 5.
                        val remainDay = remainSec / (60 * 60 * 24)
                        val remainHour = remainSec / (60 * 60) % 24
                        val remainMinuteOfHour = remainSec / 60 % 60
                        val remainSecondOfMinute = remainSec % 60

                        when {
                            (remainDay > 0) -> {
                                //エンド日まで残り２４時間以上の場合
                                expirationDate.value = application.getString(R.string.coupon_remain_days, remainDay)
                                // Days are shown with the long-date colour. The value set here is
                                // read from a plain Int field in designConfig.
                                designConfig.expirationDateColor.value = designConfig.expirationLongDateColor
                            }
                            else -> {
                                //エンド日まで残り２４時間以内の場合
                                expirationDate.value = application.getString(
                                    R.string.coupon_remain_hours,
                                    remainHour,
                                    remainMinuteOfHour,
                                    remainSecondOfMinute
                                )
                                // Under a day, the hours/minutes/seconds text is shown with the
                                // short-date colour. observeOn keeps these LiveData writes on the
                                // main thread.
                                designConfig.expirationDateColor.value = designConfig.expirationShortDateColor
                            }
                        }
                    }
                }
            }, { e ->
                e.message
            })
    }

    /**
     * Safe to call when no ticker exists or it is already disposed. The same check guards both
     * cases.
     */
    fun stopCountdown() {
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable?.let { it.dispose() }
        }
    }

    /**
     * Only the four Int colours are constructor fields, so only they take part in the generated
     * equals, hashCode, toString and copy. The LiveData colours below are outside all four.
     */
    data class DesignConfig(
        //MEMO: 有効期限
        var expirationLongDateColor: Int = 0,
        var expirationShortDateColor: Int = 0,

        //MEMO: 使用済マスク
        var maskUsedColor: Int = 0,

        //MEMO: 登録マスク
        var maskRegistrationColor: Int = 0
    ) {
        companion object {
            /**
             * Plain colours are copied into dst, and LiveData colours by setting value, so dst's
             * observers see the change. The dst instance itself stays the one views are bound to.
             */
            fun copyParam(src: DesignConfig, dst: DesignConfig) {
                dst.expirationLongDateColor = src.expirationLongDateColor
                dst.expirationShortDateColor = src.expirationShortDateColor
                dst.maskUsedColor = src.maskUsedColor
                dst.maskRegistrationColor = src.maskRegistrationColor

                dst.titleBackgroundColor.value = src.titleBackgroundColor.value
                dst.titleColor.value = src.titleColor.value
                dst.titleNoImageColor.value = src.titleNoImageColor.value
                dst.expirationBackgroundColor.value = src.expirationBackgroundColor.value
                dst.expirationLabelColor.value = src.expirationLabelColor.value
                dst.expirationDateColor.value = src.expirationDateColor.value
                dst.usedLabelColor.value = src.usedLabelColor.value
                dst.usedDateColor.value = src.usedDateColor.value
                dst.maskColor.value = src.maskColor.value
                dst.registrationBackgroundColor.value = src.registrationBackgroundColor.value
                dst.registrationMessageColor.value = src.registrationMessageColor.value
                dst.registrationLinkColor.value = src.registrationLinkColor.value
            }
        }

        //MEMO:タイトル
        val titleBackgroundColor = MutableLiveData<Int>()
        /**
         * Like the other LiveData here, this holds null until set. It is filled either by code
         * elsewhere, or, for expirationDateColor, by the countdown ticker.
         */
        val titleColor = MutableLiveData<Int>()
        val titleNoImageColor = MutableLiveData<Int>()

        //MEMO: 有効期限
        val expirationBackgroundColor = MutableLiveData<Int>()
        val expirationLabelColor = MutableLiveData<Int>()
        val expirationDateColor = MutableLiveData<Int>()

        //MEMO: 使用済日表示
        val usedLabelColor = MutableLiveData<Int>()
        val usedDateColor = MutableLiveData<Int>()

        //MEMO: 使用済マスク
        val maskColor = MutableLiveData<Int>()

        //MEMO: 登録マスク
        val registrationBackgroundColor = MutableLiveData<Int>()
        val registrationMessageColor = MutableLiveData<Int>()
        val registrationLinkColor = MutableLiveData<Int>()
    }

    /**
     * The three calls a cell makes to its owner: redirect on a coupon click, switchFavorite on a
     * favourite click, and useCoupon when a countdown passes zero.
     */
    interface Callback {
        fun redirect(v: View, cell: YLCouponCell)
        fun switchFavorite(cell: YLCouponCell)
        fun useCoupon(cell: YLCouponCell)
    }

    /**
     * Compares exactly the fifteen constructor fields and nothing else: callback, ticker and
     * LiveData are ignored. designConfig compares only its four Int colours, so two cells showing
     * different texts or LiveData colours can still be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is YLCouponCell) {
            return false
        }

        if (coupon != other.coupon) {
            return false
        }
        if (isFavorite != other.isFavorite) {
            return false
        }
        if (margin != other.margin) {
            return false
        }
        if (favoriteIconUrl != other.favoriteIconUrl) {
            return false
        }
        if (unFavoriteIconUrl != other.unFavoriteIconUrl) {
            return false
        }
        if (isCountdownCoupon != other.isCountdownCoupon) {
            return false
        }
        if (isCountdownCouponStarted != other.isCountdownCouponStarted) {
            return false
        }
        if (countdownTime != other.countdownTime) {
            return false
        }
        if (showCountdownTime != other.showCountdownTime) {
            return false
        }
        if (usedText != other.usedText) {
            return false
        }
        if (expiredText != other.expiredText) {
            return false
        }
        if (needsRegistration != other.needsRegistration) {
            return false
        }
        if (registrationLinks != other.registrationLinks) {
            return false
        }
        if (link != other.link) {
            return false
        }
        if (designConfig != other.designConfig) {
            return false
        }

        return true
    }

    /**
     * Folds the same fifteen fields that equals compares, multiplying by 31 at each step. Cells
     * that are equal therefore get equal hashes.
     */
    override fun hashCode(): Int {
        var result = coupon.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + margin.hashCode()
        result = 31 * result + favoriteIconUrl.hashCode()
        result = 31 * result + unFavoriteIconUrl.hashCode()
        result = 31 * result + isCountdownCoupon.hashCode()
        result = 31 * result + isCountdownCouponStarted.hashCode()
        result = 31 * result + countdownTime.hashCode()
        result = 31 * result + showCountdownTime.hashCode()
        result = 31 * result + usedText.hashCode()
        result = 31 * result + expiredText.hashCode()
        result = 31 * result + needsRegistration.hashCode()
        result = 31 * result + registrationLinks.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + designConfig.hashCode()

        return result
    }

    /**
     * Lists only the constructor fields. designConfig prints its four Int colours through its
     * data-class toString.
     */
    override fun toString(): String {
        return "YLCouponCell(" +
            "coupon=$coupon, " +
            "isFavorite=$isFavorite, " +
            "margin=$margin, " +
            "favoriteIconUrl=$favoriteIconUrl, " +
            "unFavoriteIconUrl=$unFavoriteIconUrl, " +
            "isCountdownCoupon=$isCountdownCoupon, " +
            "isCountdownCouponStarted=$isCountdownCouponStarted, " +
            "countdownTime=$countdownTime, " +
            "showCountdownTime=$showCountdownTime, " +
            "usedText=$usedText, " +
            "expiredText=$expiredText, " +
            "needsRegistration=$needsRegistration, " +
            "registrationLinks=$registrationLinks, " +
            "link=$link, " +
            "designConfig=$designConfig" +
            ")"
    }
}
