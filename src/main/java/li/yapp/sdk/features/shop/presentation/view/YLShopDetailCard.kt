/*
 * A shop card view fed by its own YLShopDetailCardViewModel: observe binds the view model's live
 * values to the card's texts and favourite icon, and the view model calls back into render and
 * clickRouteButton. User actions leave through callBack, and the card stays hidden until the first
 * shop name arrives.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.model.gson.YLLink

/** The detail card of a shop: its name, distance, address, description, detail rows and photos. */
class YLShopDetailCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), YLShopDetailCardViewModel.CallBack {

    interface CallBack {
        fun onFavoriteClick(shopId: String, isFavorite: Boolean)
        /**
         * Default bodies let implementers handle favourites alone; YLShopFragment overrides
         * onPhotoClick but not onRouteClick.
         */
        fun onPhotoClick(images: List<YLLink>, index: Int) = Unit
        fun onRouteClick(latLng: LatLng) = Unit
    }

    var callBack: CallBack? = null
    /**
     * The card registers itself as the view model's callback, so render and clickRouteButton
     * arrive here.
     */
    val viewModel = YLShopDetailCardViewModel().also { it.callBack = this }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_shop_detail_card, this, true)
        // Hidden until the shopName observer in observe makes it visible.
        visibility = View.GONE
    }

    /** Shows the view model's shop while [owner] is there. */
    fun observe(owner: LifecycleOwner) {
        fun text(id: Int) = requireViewById<TextView>(id)
        viewModel.shopName.observe(owner) { text(R.id.shop_name).text = it; visibility = View.VISIBLE }
        viewModel.shopAddress.observe(owner) { text(R.id.shop_address).text = it }
        viewModel.shopDescription.observe(owner) { text(R.id.shop_description).text = it }
        viewModel.shopDistance.observe(owner) { text(R.id.shop_distance).text = it }
        val favorite = requireViewById<ImageView>(R.id.shop_favorite)
        // The icon's selection is refreshed from isFavorite each time the visibility value
        // changes.
        viewModel.showFavorite.observe(owner) {
            favorite.visibility = it
            favorite.isSelected = viewModel.isFavorite
        }
        favorite.setOnClickListener {
            // Flipped locally first so the icon updates at once; the callback gets the new state,
            // e.g. true after tapping an unselected icon.
            viewModel.isFavorite = !viewModel.isFavorite
            favorite.isSelected = viewModel.isFavorite
            callBack?.onFavoriteClick(viewModel.shopId, viewModel.isFavorite)
        }
        viewModel.designConfig.observe(owner) { design -> design.backgroundColor.value?.let { setBackgroundColor(it) } }
    }

    override fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>) {
        val rows = requireViewById<LinearLayout>(R.id.shop_detail_rows)
        // Rows and photos are cleared before refilling, so a second render replaces rather than
        // appends.
        rows.removeAllViews()
        cells.forEach { entry ->
            rows.addView(TextView(context).apply { text = "${entry.title}: ${entry.content}" })
        }
        val photos = requireViewById<LinearLayout>(R.id.shop_images)
        photos.removeAllViews()
        images.forEachIndexed { index, link ->
            photos.addView(ImageView(context).apply {
                // Each photo shows a placeholder; the link's href only becomes its description.
                contentDescription = link.href
                setImageResource(R.drawable.shop_photo_placeholder)
                // index is captured per view, so tapping the third photo passes 2 along with the
                // full list.
                setOnClickListener { callBack?.onPhotoClick(images, index) }
            })
        }
    }

    override fun clickRouteButton(latLng: LatLng) {
        callBack?.onRouteClick(latLng)
    }
}
