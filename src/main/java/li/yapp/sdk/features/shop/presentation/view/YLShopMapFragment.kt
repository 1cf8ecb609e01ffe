package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import stub.maps.MapStandIn

/**
 * The map of the shop screen: a marker per shop, the first camera fitted to the nearest shop and
 * its neighbours, and below it the shops' cards; choosing a marker or a card selects that shop.
 */
class YLShopMapFragment : Fragment() {

    val viewModel: YLShopMapViewModel by viewModels { YLShopMapViewModel.Factory(YLShopMapUseCase()) }

    /** The map, once its view is there. */
    var map: MapStandIn? = null
    var adapter: MyAdapter? = null
    private var shopList: ViewPager? = null
    /** The sheet of the shops' cards: collapsed to its peek, expanded over the map, or hidden. */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var cameraFitted = false

    private val shopFragment get() = requireParentFragment() as YLShopFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shop_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = view.requireViewById<ViewPager>(R.id.shop_list)
        shopList = pager
        adapter = MyAdapter().also { pager.adapter = it }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.getCell(position)?.let { selectShop(it.id, false) }
            }
        })
        bottomSheetBehavior = BottomSheetBehavior.from(view.requireViewById<FrameLayout>(R.id.shop_list_sheet))
        view.requestFocus()
        view.setOnKeyListener(BottomSheetKeyListener(this))
        map = MapStandIn().apply {
            setOnMarkerClickListener { marker ->
                selectShop(marker.tag as String, true)
                true
            }
        }
        shopFragment.viewModel.mapCells.observe(viewLifecycleOwner) { viewModel.setCells(it) }
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            adapter?.setListItems(cells)
            renderShopMarkers()
            if (!cameraFitted) {
                cameraFitted = true
                viewModel.initialBounds?.let { map?.moveCamera(it) } ?: viewModel.currentCell?.latLng?.let { map?.moveCamera(it) }
            }
        }
    }

    /** From the expanded sheet back to its peek over the map. */
    fun changeDisplayFromExpand() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** One marker per shop that has a position; each marker keeps its shop's id. */
    fun renderShopMarkers() {
        viewModel.clearAllMarker()
        viewModel.cells.value.orEmpty().forEach { cell ->
            val latLng = cell.latLng ?: return@forEach
            cell.marker = map?.addMarker(latLng, cell.name)?.apply { tag = cell.id }
        }
    }

    /** Makes the shop [id] the current one: its card shows, and (from a marker) the camera centres on it. */
    fun selectShop(id: String, moveList: Boolean) {
        val index = viewModel.getIndex(id)
        if (index < 0) return
        viewModel.currentIndex = index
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

        override fun getItemPosition(`object`: Any) = POSITION_NONE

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
