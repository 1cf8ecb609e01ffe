/*
 * Holds the LiveData state that a shop detail card binds to, and fills it from a YLShopDetailData
 * in setCell. init hides the button container, favorite icon, image list and detail card, and
 * shows the progress bar. Each setCell call copies the name, address, favorite and tag fields. It
 * recomputes the distance only when the shop id changes and builds the design colors only on the
 * first call. Images, cells and the analytics screen are stored, and callBack.render is called,
 * only when isDetailData is true, so callBack must be set before that call. clickRouteButton
 * passes the stored latLng to callBack.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

/**
 * 店舗詳細情報を表示するカードに対するViewModel
 *
 */
class YLShopDetailCardViewModel {
    companion object

    /**
     * デザイン情報
     * 未設定の場合, setCell()にてセットされる
     */
    class DesignConfig {
        /**
         * Each color is copied once from the data's designConfig; backgroundColor and the text,
         * button and slide bar colors come from its detail* fields.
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
    var shopName = MutableLiveData<String>()
    /** 店舗概要 */
    var shopSummary = MutableLiveData<String>()
    /** 住所 */
    var shopAddress = MutableLiveData<String>()
    /** 説明 */
    var shopDescription = MutableLiveData<String>()
    /** 距離 */
    var shopDistance = MutableLiveData<String?>()
    /** ボタンを含むレイアウトの表示/非表示 */
    var buttonContainerVisibility = MutableLiveData<Int>()
    /** タグリスト */
    var tags: List<YLShopCell.YLShopTag> = mutableListOf()
    /** お気に入りアイコンの表示有無 */
    var showFavorite = MutableLiveData<Int>()
    /** お気に入り設定されているか */
    var isFavorite = false
    /** 画像リスト */
    var images: List<YLLink> = arrayListOf()
    /** 画像リストViewの表示・非表示フラグ */
    var imageListVisibility = MutableLiveData<Int>()
    /** セル */
    var cells: List<YLShopJSON.Entry> = arrayListOf()
    /** 詳細画面のカードの表示 */
    var detailVisibility = MutableLiveData<Int>()
    /** ProgressBarの表示 */
    var progressVisibility = MutableLiveData<Int>()

    /** 店舗情報. */
    var shopId = ""
    /**
     * Replaced on every setCell call, possibly with null; while null, clickRouteButton does
     * nothing.
     */
    var latLng: LatLng? = null

    /**
     * Stays null until the first setCell and is never replaced there afterwards, so colors from
     * later data are ignored.
     */
    val designConfig = MutableLiveData<DesignConfig>()

    /* コールバック定義 */
    interface CallBack {
        // Called only from setCell with isDetailData true, after images and cells have been
        // stored, so it receives the same lists this object holds.
        fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>)
        fun clickRouteButton(latLng: LatLng)
    }

    /**
     * View側からコールバックを透過させるためのタップイベントハンドラ.
     * 経路ボタンがタップされた時の制御.
     *
     */
    fun clickRouteButton() {
        // Both latLng and callBack must be non-null for the tap to reach the callback; otherwise
        // the tap is dropped silently.
        latLng?.let {
            callBack?.clickRouteButton(it)
        }
    }

    var callBack: CallBack? = null
    var analyticsScreen: YLAnalyticsScreen? = null
    var analyticsEvent: YLAnalyticsEvent? = null

    /**
     * Initial visibility; setCell changes only showFavorite among these.
     */
    init {
        buttonContainerVisibility.value = View.GONE
        showFavorite.value = View.GONE
        imageListVisibility.value = View.GONE
        detailVisibility.value = View.GONE
        progressVisibility.value = View.VISIBLE
    }

    /**
     * 店舗情報を設定する。
     *
     * @param data 店舗情報
     * @param isDetailData 詳細情報か否か デフォルトは false
     */
    fun setCell(data: YLShopDetailData, isDetailData: Boolean = false) {
        data.toString()
        // This compares against the previous shopId before setCell overwrites it, so the distance
        // is recomputed only when a different shop arrives, and the same id again keeps the old
        // text. For example "1.2km" becomes "(1.2km)", while an empty string or a null
        // locationDistance gives "".
        if (shopId != data.id) {
            shopDistance.value = data.locationDistance?.distanceString?.let {
                if (it.isNotEmpty()) "($it)" else it }.orEmpty()
        }

        val design = data.designConfig
        // Only the first call builds the DesignConfig.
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

        // 画面表示の設定を行う
        shopId = data.id
        shopName.value = data.name
        shopSummary.value = data.summary
        shopAddress.value = data.address
        shopDescription.value = data.description
        showFavorite.value = if (data.showFavorite) View.VISIBLE else View.GONE
        isFavorite = data.isFavorite
        tags = data.tags
        latLng = data.latLng
        // A null event keeps the previously stored analyticsEvent.
        data.analyticsEvent?.let { analyticsEvent = it }

        // When isDetailData is false, images, cells and analyticsScreen keep their earlier values
        // and render is not called.
        if (!isDetailData) return

        images = data.images
        cells = data.cells
        analyticsScreen = data.analyticsScreen
        // No render happens if callBack is still null at this point.
        callBack?.render(images, cells)
    }
}
