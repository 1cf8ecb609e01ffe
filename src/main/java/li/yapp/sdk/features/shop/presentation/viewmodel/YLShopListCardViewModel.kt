/*
 * Holds the LiveData state that a shop list card binds to, and fills it from a YLShopDetailData in
 * setCell. Like the detail card, setCell recomputes the distance text only when the shop id
 * changes and creates the design colors only on its first call. It then copies the name, summary,
 * address, description, favorite flags, tags and analytics event. The card has no progress or
 * detail visibility and no callback; init only hides the favorite icon, and cardElevation starts
 * at 0f.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

/**
 * 一覧の表示するカードに対するViewModel
 *
 */
class YLShopListCardViewModel(private val applicationConfig: Map<String,String>) {
    companion object

    /**
     * 一覧画面のデザイン情報
     * 未設定の場合, setCell()にてセットされる
     */
    class DesignConfig {
        /**
         * These are filled from the same detail* color fields of the data's designConfig that the
         * detail card uses.
         */
        val contentBackgroundColor = MutableLiveData<Int>()
        val backgroundColor = MutableLiveData<Int>()
        val shopNameColor = MutableLiveData<Int>()
        val shopAddressColor = MutableLiveData<Int>()
        val shopDescriptionColor = MutableLiveData<Int>()
        val shopDistanceColor = MutableLiveData<Int>()
        val buttonColor = MutableLiveData<Int>()
        val buttonImageColor = MutableLiveData<Int>()
        val buttonTextColor = MutableLiveData<Int>()
        val slideBarColor = MutableLiveData<Int>()
    }

    var location: Location? = null
    /** 店舗名 */
    var shopName = MutableLiveData<String?>()
    /** 店舗概要 */
    private val shopSummary = MutableLiveData<String?>()
    /** 住所 */
    var shopAddress = MutableLiveData<String?>()
    /** 説明 */
    var shopDescription = MutableLiveData<String?>()
    /** 距離 */
    var shopDistance = MutableLiveData<String?>()
    /** タグリスト */
    var tags: List<YLShopCell.YLShopTag> = arrayListOf()
    /** お気に入りアイコンの表示有無 */
    var showFavorite = MutableLiveData<Int>()
    /** お気に入り設定されているか */
    var isFavorite = false
    /** 画像リスト */
    var images: List<YLLink> = arrayListOf()
    /** CardView elevation */
    var cardElevation = MutableLiveData<Float>().apply { this.value = 0f }

    /** 店舗情報. */
    var shopId = ""

    /**
     * Null until the first setCell, then never replaced by setCell.
     */
    val designConfig = MutableLiveData<DesignConfig>()

    /**
     * Overwritten on every setCell call, including with null.
     */
    var analyticsEvent: YLAnalyticsEvent? = null

    init {
        showFavorite.value = View.GONE
    }

    /**
     * 店舗情報を設定する。
     *
     * @param data 店舗情報
     */
    fun setCell(data: YLShopDetailData) {
        data.toString()

        // The check runs before shopId is updated below. A new id turns "500m" into "(500m)", and
        // an empty string or a null locationDistance into "". The same id keeps the previous
        // distance text.
        if (shopId != data.id) {
            shopDistance.value = data.locationDistance?.distanceString?.let {
                if (it.isNotEmpty()) "($it)" else it }.orEmpty()
        }

        val design = data.designConfig
        // Colors from any later data are ignored once this is set.
        if (designConfig.value == null) {
            designConfig.value = DesignConfig().apply {
                contentBackgroundColor.value = design.contentBackgroundColor
                backgroundColor.value = design.detailBackgroundColor
                shopNameColor.value = design.detailNameColor
                shopAddressColor.value = design.detailAddressColor
                shopDescriptionColor.value = design.detailDescriptionColor
                shopDistanceColor.value = design.detailDistanceColor
                buttonColor.value = design.detailButtonColor
                buttonImageColor.value = design.detailButtonImageColor
                buttonTextColor.value = design.detailButtonTextColor
                slideBarColor.value = design.detailSlideBarColor
            }
        }

        // 一覧画面の設定を行う
        shopId = data.id
        shopName.value = data.name
        shopSummary.value = data.summary
        shopAddress.value = data.address
        shopDescription.value = data.description
        // Maps the boolean to a View visibility constant: true gives VISIBLE and false gives GONE.
        showFavorite.value = if (data.showFavorite) View.VISIBLE else View.GONE
        isFavorite = data.isFavorite
        tags = data.tags
        data.latLng
        // Unlike the detail card, a null event here clears the previously stored one.
        analyticsEvent = data.analyticsEvent

    }
}
