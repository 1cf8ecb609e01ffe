/*
 * Hosts the shop screen: the map fragment in a child container, the detail card, a progress view
 * and a button opening the list dialog. YLShopViewModel's live values feed listViewModel with
 * design and sections, while the list dialog and the card call back here. reloadData, run on first
 * creation, starts the load for the URL in the arguments and the location lookup.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.gms.tasks.Tasks
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.model.gson.YLLink

/**
 * The shops of a link: asks for the user's location, then shows the shops; the list (sections of
 * favourites, nearest shops and prefectures, filtered by typed text) opens from its button, and the
 * shop chosen there shows in the detail card.
 */
class YLShopFragment : Hilt_YLShopFragment(), YLShopListViewModel.CallBack, YLShopDetailCard.CallBack {

    /** How the map moves to a shop: to the shop chosen on the map, or from the list. */
    enum class MapTransitionType { Map, List }

    val viewModel: YLShopViewModel by viewModels()

    /** How the map came to its current shop: chosen on the map (followed there), or from the list. */
    var mapTransitionType = MapTransitionType.Map

    /**
     * Lazy because requireContext needs an attached fragment; YLShopListDialog reaches this same
     * instance through its parent, so the list state outlives each dialog.
     */
    internal val listViewModel by lazy {
        YLShopListViewModel(YLShopListUseCase(requireContext())).also { it.callback = this }
    }

    /**
     * Kept so a list choice can be shown in the card; null before the view exists.
     */
    private var detailCard: YLShopDetailCard? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shop, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val progress = view.requireViewById<View>(R.id.shop_progress)
        val card = view.requireViewById<YLShopDetailCard>(R.id.shop_detail_card)
        detailCard = card
        card.callBack = this
        card.observe(viewLifecycleOwner)
        viewModel.isLoading.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        // Null shop data is ignored, keeping the last design.
        viewModel.shopData.observe(viewLifecycleOwner) { data -> data?.let { listViewModel.setDesignConfig(it.designConfig) } }
        viewModel.sections.observe(viewLifecycleOwner) { listViewModel.setCells(it.favorite, it.nearest, it.pref) }
        viewModel.error.observe(viewLifecycleOwner) { if (it != null) showReloadDataErrorSnackbar() }
        view.requireViewById<View>(R.id.shop_list_button).setOnClickListener {
            YLShopListDialog().show(childFragmentManager, YLShopListDialog.TAG)
        }
        // Only on first creation: after recreation the FragmentManager restores the child map
        // fragment, so adding it again would give two.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.shop_map_container, YLShopMapFragment(), YLShopMapFragment.TAG).commit()
            reloadData()
        }
    }

    override fun onReloadRequested() = reloadData()

    fun reloadData() {
        addProgress()
        // A missing URL argument is passed as an empty string.
        viewModel.reloadData(requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty())
        requestLocation()
    }

    fun addProgress() {
        // Does nothing when there is no view or no such child.
        view?.findViewById<View>(R.id.shop_progress)?.visibility = View.VISIBLE
    }

    fun showMessage(message: Int) {
        view?.findViewById<TextView>(R.id.shop_message)?.apply {
            setText(message)
            visibility = View.VISIBLE
        }
    }

    /** The device's last known location when the app may read it (else none), to the view model. */
    private fun requestLocation() {
        val context = requireContext()
        // Every minimum location permission must be granted; one missing means no location at all.
        val granted = PermissionManager.minimumLocationPermissions.all {
            context.checkSelfPermission(it.manifestPermission) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }
        val manager = context.getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
        // GPS's last fix first, then the network's; both can be null, so location can be null even
        // with permission.
        val location: Location? = if (!granted) null else
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        // Tasks.forResult gives an already completed task, so the listener gets this location,
        // possibly null, without a new fix being requested.
        Tasks.forResult(location).addOnSuccessListener(FunctionCallbackAdapter(LocationUpdateHandler(this)))
    }

    /**
     * Finds the list dialog by the tag it was shown under; nothing happens when it is not showing.
     */
    override fun onCancelClick() {
        (childFragmentManager.findFragmentByTag(YLShopListDialog.TAG) as? YLShopListDialog)?.dismiss()
    }

    override fun onShopCellClick(cell: YLShopListCell) {
        // Closes the list, then marks the move as coming from the list before the card shows the
        // chosen shop.
        onCancelClick()
        mapTransitionType = MapTransitionType.List
        detailCard?.viewModel?.setCell(YLShopDetailData(cell.cell), true)
    }

    override fun onFavoriteClick(shopId: String, isFavorite: Boolean) {
        viewModel.setFavorite(shopId, isFavorite)
    }

    override fun onPhotoClick(images: List<YLLink>, index: Int) {
        YLPhotoPagerDialog.newInstance(images, index).show(childFragmentManager, YLPhotoPagerDialog::class.java.name)
    }

    companion object
}
