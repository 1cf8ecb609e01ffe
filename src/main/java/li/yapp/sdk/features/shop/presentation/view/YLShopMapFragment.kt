/*
 * Draws the shop screen's map with the pager of shop cards under it and keeps both on the same
 * shop. Cells flow from the parent YLShopFragment's mapCells into this view model; a marker tap or
 * a page change calls selectShop, which stores the index and moves the camera. The list's
 * visibility value drives the slide animation, and a selection requested while paused waits for
 * onResume.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.shop.ShopDataObserver
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import stub.maps.MapStandIn

/**
 * The map of the shop screen: a marker per shop, the first camera fitted to the nearest shop and
 * its neighbours, and below it the shops' cards; choosing a marker or a card selects that shop.
 */
class YLShopMapFragment : Hilt_YLShopMapFragment() {

    val viewModel: YLShopMapViewModel by viewModels { YLShopMapViewModel.Factory(YLShopMapUseCase()) }

    lateinit var permissionManager: PermissionManager
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase

    lateinit var binding: FragmentShopMapBinding

    /** The map, once its view is there. */
    @JvmField
    var map: MapStandIn? = null
    /** The markers drawn on the map, one per shop that has a position. */
    @JvmField
    var mapMarkers: List<MapStandIn.Marker>? = null
    @JvmField
    var adapter: MyAdapter? = null

    /** The map once it is set up; its padding follows the shop list as it slides. */
    @JvmField
    var googleMap: MapStandIn? = null
    @JvmField
    var mapTopPadding = 0
    @JvmField
    var mapBottomPadding = 0
    /** The height of the shop list over the map (the sheet's peek). */
    @JvmField
    var shopListHeight = 0
    /**
     * Set by scheduleMapUpdate and cleared in onResume, which then reselects the current shop.
     */
    private var mapUpdateScheduled = false
    private var shopList: ViewPager? = null
    /** The sheet of the shops' cards: collapsed to its peek, expanded over the map, or hidden. */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Makes refreshMap move the camera only on its first run; later refreshes leave the camera as
     * it is.
     */
    private var cameraFitted = false

    /**
     * Casts the parent on each use, so this fragment works only as a child of YLShopFragment.
     */
    private val shopFragment get() = requireParentFragment() as YLShopFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShopMapBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = binding.shopList
        shopList = pager
        adapter = MyAdapter().also { pager.adapter = it }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Passes false so selecting does not set currentItem again, which would fire this
                // listener once more.
                viewModel.getCell(position)?.let { selectShop(it.id, false) }
            }
        })
        bottomSheetBehavior = BottomSheetBehavior.from(view.requireViewById<FrameLayout>(R.id.shop_list_sheet))
        // The view takes focus so its key listener receives key events.
        view.requestFocus()
        view.setOnKeyListener(BottomSheetKeyListener(this))
        map = MapStandIn().apply {
            setOnMarkerClickListener { marker ->
                shopFragment.mapTransitionType = YLShopFragment.MapTransitionType.Map
                viewModel.setShopListVisibility(true)
                selectShop(marker.tag as String, true)
                true
            }
        }
        // Bottom padding starts at the sheet's peek height, e.g. a 200 px peek gives 200 px of
        // padding.
        shopListHeight = bottomSheetBehavior!!.peekHeight
        mapBottomPadding = shopListHeight
        googleMap = map?.apply {
            // The user's location shows on the map when the app may know it.
            isMyLocationEnabled = permissionManager.checkPermissionStates(PermissionManager.minimumLocationPermissions).allGranted
            setPadding(mapTopPadding, mapBottomPadding)
            // A tap on the map off the markers slides the shop list away; a marker brings it back.
            setOnMapClickListener { viewModel.setShopListVisibility(false) }
        }
        mapMarkers = emptyList()
        viewModel.shopListVisibility.observe(viewLifecycleOwner) { slideShopList(it == View.VISIBLE) }
        shopFragment.viewModel.mapCells.observe(viewLifecycleOwner) { viewModel.setCells(it) }
        viewModel.cells.observe(viewLifecycleOwner, ShopDataObserver(1, this))
    }

    override fun onResume() {
        super.onResume()
        if (mapUpdateScheduled) {
            mapUpdateScheduled = false
            // Cleared before selecting so one request gives one selection, with the pager moved to
            // the shop.
            viewModel.currentCell?.let { selectShop(it.id, true) }
        }
    }

    /** Slides the shop list in ([show]) or out below the map, the map's padding following it. */
    private fun slideShopList(show: Boolean) {
        val pager = binding.shopList
        // Starts from the pager's current offset as a fraction of its height, 0 shown and 1 fully
        // out: translationY 100 with height 200 gives 0.5, so an interrupted slide carries on from
        // there; a zero height starts at 0 instead of dividing by it.
        val from = if (shopListHeight == 0) 0f else pager.translationY / shopListHeight
        ValueAnimator.ofFloat(from, if (show) 0f else 1f).apply {
            addUpdateListener(ShopListAnimationListener(pager, shopListHeight, this@YLShopMapFragment))
            start()
        }
    }

    /** How the map came to its current shop (the shop screen's). */
    val mapTransitionType: YLShopFragment.MapTransitionType get() = shopFragment.mapTransitionType

    /** Selects the current shop once the fragment is resumed. */
    fun scheduleMapUpdate() {
        mapUpdateScheduled = true
    }

    /** Draws the shops' markers again; the first time, fits the camera to the nearest shops. */
    fun refreshMap() {
        renderShopMarkers()
        if (!cameraFitted) {
            cameraFitted = true
            // Prefers the initial bounds, then the current shop's position, else the camera stays;
            // the flag is set first, so this is not retried even when neither exists.
            viewModel.initialBounds?.let { map?.moveCamera(it) } ?: viewModel.currentCell?.latLng?.let { map?.moveCamera(it) }
        }
    }

    /** From the expanded sheet back to its peek over the map. */
    fun changeDisplayFromExpand() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** One marker per shop that has a position; each marker keeps its shop's id. */
    fun renderShopMarkers() {
        viewModel.clearAllMarker()
        // Shops without latLng get no marker and drop out of mapMarkers, so its size can be below
        // the cell count; each drawn marker is also stored on its cell.
        mapMarkers = viewModel.cells.value.orEmpty().mapNotNull { cell ->
            val latLng = cell.latLng ?: return@mapNotNull null
            map?.addMarker(latLng, cell.name)?.apply { tag = cell.id }.also { cell.marker = it }
        }
    }

    /** Makes the shop [id] the current one: its card shows, and (from a marker) the camera centres on it. */
    fun selectShop(id: String, moveList: Boolean) {
        val index = viewModel.getIndex(id)
        // An unknown id gives a negative index and leaves the selection, pager and camera as they
        // are.
        if (index < 0) return
        viewModel.currentIndex = index
        // Only marker taps and onResume move the pager; page changes pass false because the pager
        // is already there.
        if (moveList) shopList?.currentItem = index
        viewModel.currentCell?.latLng?.let { map?.moveCamera(it) }
    }

    /** The cards of the shops, one page each. */
    inner class MyAdapter : PagerAdapter() {
        private var listItems: List<YLShopDetailData> = emptyList()

        fun setListItems(items: List<YLShopDetailData>) {
            listItems = items
            notifyDataSetChanged()
        }

        override fun getCount() = listItems.size

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        /**
         * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
         * new items show.
         */
        override fun getItemPosition(`object`: Any) = POSITION_NONE

        /**
         * Each page is a new YLShopDetailCard bound to the fragment's view lifecycle with the shop
         * fragment as its callback; the card itself is the page's key object, matching
         * isViewFromObject.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val card = YLShopDetailCard(container.context)
            card.callBack = shopFragment
            card.observe(viewLifecycleOwner)
            card.viewModel.setCell(listItems[position], true)
            card.tag = listItems[position].id
            container.addView(card)
            return card
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        const val TAG = "YLShopMapFragment"
    }
}
